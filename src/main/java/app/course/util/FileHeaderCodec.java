/*
 * Changes the first bytes of a file in place by XORing them through a memory-mapped read-write
 * region. At most 28 bytes are touched. A byte whose index falls within the key is XORed with that
 * key character, and each later byte with its own index. XOR undoes itself, so running the same
 * key over a file twice restores it. The encode methods use a fixed default key when the given key
 * is empty, and return false on exceptions.
 */
package app.course.util;

import java.io.File;

import timber.log.Timber;

public final class FileHeaderCodec {

    /**
     * Set lazily by getInstance, where the check and the assignment run under the class lock so
     * concurrent first calls do not each create an object.
     */
    public static FileHeaderCodec instance;

    public static FileHeaderCodec getInstance() {
        synchronized (FileHeaderCodec.class) {
            if (instance == null) {
                instance = new FileHeaderCodec();
            }
        }
        return instance;
    }

    public boolean encodeFile(File f, String key) {
        try {
            if (CourseUtils.isEmptyString(key)) {
                key = "abcdefg";
            }

            // The result of xorFileHeader is not passed on, so this returns true even when the
            // file does not exist.
            xorFileHeader(f, key);
            return true;
        } catch (Exception e) {
            Timber.d(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public boolean encodePath(String path, String key) {
        try {
            if (CourseUtils.isEmptyString(key)) {
                key = "abcdefg";
            }
            xorPathHeader(path, key);
            return true;
        } catch (Exception e) {
            Timber.d(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public boolean encodePathChecked(String path, String key) {
        try {
            if (CourseUtils.isEmptyString(key)) {
                key = "abcdefg";
            }
            // Unlike encodePath, this passes the result on, so a missing file gives false.
            return xorPathHeader(path, key);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean xorFileHeader(File f, String key) {
        try {
            if (!f.exists()) {
                return false;
            }

            java.io.RandomAccessFile raf = new java.io.RandomAccessFile(f, "rw");
            long length = raf.length();
            // A file shorter than 28 bytes is processed whole; an empty file maps a zero-length
            // region and the loop does nothing.
            int headerSize = length < 28 ? (int) length : 28;

            java.nio.channels.FileChannel channel = raf.getChannel();
            java.nio.MappedByteBuffer map = channel.map(
                    java.nio.channels.FileChannel.MapMode.READ_WRITE,
                    0,
                    headerSize
            );

            for (int i = 0; i < headerSize; i++) {
                byte old = map.get(i);
                byte value;
                // Only the low 8 bits of each char survive the byte cast. With a 7-character key,
                // bytes 0 to 6 use the key and bytes 7 to 27 use their index, so 0x41 at index 9
                // becomes 0x48.
                if (i <= key.length() - 1) {
                    value = (byte) (key.charAt(i) ^ old);
                } else {
                    value = (byte) (old ^ i);
                }
                map.put(i, value);
            }

            // force writes the changed bytes back to the file before the channel and the file are
            // closed.
            map.force();
            map.clear();
            channel.close();
            raf.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Applies the same transformation as xorFileHeader, but builds the File from a path string.
     */
    public boolean xorPathHeader(String path, String key) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }

            java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "rw");
            long length = raf.length();
            int headerSize = length < 28 ? (int) length : 28;

            java.nio.channels.FileChannel channel = raf.getChannel();
            java.nio.MappedByteBuffer map = channel.map(
                    java.nio.channels.FileChannel.MapMode.READ_WRITE,
                    0,
                    headerSize
            );

            for (int i = 0; i < headerSize; i++) {
                byte old = map.get(i);
                byte value;
                if (i <= key.length() - 1) {
                    value = (byte) (key.charAt(i) ^ old);
                } else {
                    value = (byte) (old ^ i);
                }
                map.put(i, value);
            }

            map.force();
            map.clear();
            channel.close();
            raf.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
