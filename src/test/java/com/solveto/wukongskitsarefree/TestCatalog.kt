package com.solveto.wukongskitsarefree

import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.Socket
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf

/**
 * The catalog server of stubs/ on the port of catalog_base_url, serving a folder of media files.
 */
object TestCatalog {
    private const val PORT = 8090

    /** A folder with one video, one ringtone and a file of neither kind. */
    fun mediaFolder(): File {
        val dir = Files.createTempDirectory("media").toFile()
        File(dir, "clip.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        File(dir, "bell.mp3").writeBytes(ByteArray(512) { it.toByte() })
        File(dir, "notes.txt").writeText("not media")
        return dir
    }

    fun start(dir: File): Process {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/catalog-server/CatalogServer.java", dir.path, "$PORT")
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        repeat(300) {
            try {
                Socket("localhost", PORT).close()
                return process
            } catch (e: IOException) {
                Thread.sleep(50)
            }
        }
        process.destroy()
        error("catalog server did not start")
    }

    fun stop(process: Process) {
        process.destroy()
        process.waitFor()
    }

    /** Runs the main looper until condition holds, while work on other threads goes on. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        error("condition not met")
    }
}
