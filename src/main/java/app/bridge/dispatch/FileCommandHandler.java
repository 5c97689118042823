/*
 * File commands turn a directory, a name and an optional extension into one file and then read,
 * write or delete it. Each result is boxed in a one-element array, except a failed read, which
 * returns null.
 */
package app.bridge.dispatch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Reads, writes and deletes the named file under the directory a file command names. */
public final class FileCommandHandler extends FileHandler {

   private static File fileOf(String dir, String name, String ext) {
      // A null or empty extension leaves the name unchanged; name "a" with extension "txt" gives
      // "a.txt".
      return new File(dir, ext == null || ext.isEmpty() ? name : name + "." + ext);
   }

   @Override
   public Object[] readFile(String dir, String name, String ext) {
      File file = fileOf(dir, name, ext);
      // A missing path or a directory yields null rather than an empty array.
      if (!file.isFile()) return null;
      FileInputStream in = null;
      try {
         in = new FileInputStream(file);
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         ReflectUtils.copyStream(in, out);
         return new Object[]{out.toByteArray()};
      } catch (IOException e) {
         return null;
      } finally {
         closeQuietly(in);
      }
   }

   @Override
   public Object[] writeFile(String dir, byte[] data, String name, String ext) {
      File file = fileOf(dir, name, ext);
      // Missing parent directories are created first; the result of mkdirs is not checked, so such
      // a failure surfaces as the stream's IOException.
      file.getParentFile().mkdirs();
      FileOutputStream out = null;
      try {
         out = new FileOutputStream(file);
         out.write(data);
         return new Object[]{Boolean.TRUE};
      } catch (IOException e) {
         // A failed write is reported as false instead of being thrown.
         return new Object[]{Boolean.FALSE};
      } finally {
         closeQuietly(out);
      }
   }

   @Override
   public Object[] deleteFile(String dir, String name, String ext) {
      // Boxes the result of delete, which is false when the file is absent or cannot be removed.
      return new Object[]{fileOf(dir, name, ext).delete()};
   }
}
