// Reads the stand-ins' settings: a system property, else stubs/stub.properties in the working directory.
package stub

import java.io.File
import java.util.Properties

object StubSettings {
    @JvmStatic
    fun get(name: String): String? {
        val file = File("stubs/stub.properties")
        val value = System.getProperty(name)
            ?: if (file.isFile) Properties().apply { file.reader().use { load(it) } }.getProperty(name) else null
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }
}
