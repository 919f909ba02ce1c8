package com.dalvolix.castar;

/**
 * Empty class used to trigger Data Binding code generation for this module.
 */
public class DataBindingTriggerClass {
}
