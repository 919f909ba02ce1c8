// Stand-in for XPopup's PopupPosition: which side of the anchor an attached popup opens on.
package com.lxj.xpopup.enums

/**
 * Only Top and Bottom here; XPopup's PopupPosition also has Left and Right.
 */
enum class PopupPosition { Top, Bottom }
