/*
 * Runs FileSizeUtil on byte counts and on a temporary directory tree. Runs MediaFileUtil on paths
 * and URLs, checking MIME types, the type checks and the icon resources.
 */
package com.renlalix.shequantalk.utils.file

import com.renlalix.shequantalk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Sizes in units, and what a file is by its path or URL. */
class FileTypesTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun sizesAreInUnitsOf1024WithTwoDecimals() {
        assertEquals(1.5, FileSizeUtil.formatFileSize(1536L, FileSizeUtil.SIZETYPE_KB), 0.0)
        // 4 MiB in GB is 4 / 1024 ≈ 0.0039, which rounds to 0.0 at two decimals.
        assertEquals(0.0, FileSizeUtil.formatFileSize(4L * 1024 * 1024, FileSizeUtil.SIZETYPE_GB), 0.0)
        assertEquals(4.0, FileSizeUtil.formatFileSize(4L * 1024 * 1024, FileSizeUtil.SIZETYPE_MB), 0.0)
        // The Int overload returns text: 1310720 / 1048576 = 1.25.
        assertEquals("1.25", FileSizeUtil.formatFileSize(1310720, FileSizeUtil.SIZETYPE_MB))

        val dir = tmp.newFolder("d")
        dir.resolve("a").writeBytes(ByteArray(100))
        dir.resolve("sub").mkdir()
        dir.resolve("sub/b").writeBytes(ByteArray(20))
        // The nested file is counted too: 100 + 20 bytes.
        assertEquals(120.0, FileSizeUtil.getFileOrFilesSize(dir.path, FileSizeUtil.SIZETYPE_B), 0.0)
        assertEquals(0.0, FileSizeUtil.getFileOrFilesSize(dir.resolve("none").path, FileSizeUtil.SIZETYPE_B), 0.0)
    }

    @Test
    fun typeFollowsTheExtensionOfPathOrUrl() {
        assertEquals("image/jpeg", MediaFileUtil.getFileType("/sdcard/DCIM/a.JPG"))
        // The query string is ignored, so the .png in it does not count.
        assertTrue(MediaFileUtil.isVideoFileType("http://h/v/clip.mp4?sign=x.png"))
        assertTrue(MediaFileUtil.isAudioFileType("/x/voice.amr"))
        assertFalse(MediaFileUtil.isImageFileType("/x/archive.tar.gz"))
        // The dot in the directory name is not an extension; with no extension, the generic binary
        // type is returned.
        assertEquals("application/octet-stream", MediaFileUtil.getFileType("/x.dir/README"))
        assertEquals(R.drawable.ic_file_doc, MediaFileUtil.getFileIcon("http://h/f/report.docx"))
        assertEquals(R.drawable.ic_file_zip, MediaFileUtil.getFileIcon("a.7z"))
        assertEquals(R.drawable.ic_file_other, MediaFileUtil.getFileIcon(null))
    }
}
