/*
 * Copies an input stream into a byte array or into a file, and writes a byte array into a named
 * file under a directory, creating the directories and the file as needed. Every method closes the
 * streams it was handed in a finally block, so callers must not reuse them afterwards. The
 * byte-array writer prints and swallows I/O errors, the stream writer reports success as a
 * boolean, and the reader lets read errors reach the caller. Logger appends its entries through
 * the byte-array writer.
 */
package com.talderix.yxautoinsurance.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOStreamUtil
{

    /**
     * 将一个流转换成字节数组
     *
     * @param inStream
     * @return
     * @throws IOException
     */
    public static byte[] readInputStream(InputStream inStream) throws IOException
    {
        // A null stream yields null rather than an empty array, while an empty stream yields a
        // zero-length array.
        if (inStream == null)
        {
            return null;
        }
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1)
            {
                outStream.write(buffer, 0, len);
            }
            outStream.flush();

            return outStream.toByteArray();
        } finally
        {
            // The input stream is closed here even when reading throws, so an exception reaches
            // the caller only after this cleanup; failures while closing are printed and ignored.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 把bytes保存成文件形式
     *
     * @param bytes
     * @param filePath
     * @param fileName
     * @param append
     */
    public static void saveFile(byte[] bytes, String filePath, String fileName, boolean append)
    {
        FileOutputStream fos = null;
        try
        {
            File path = new File(filePath);

            // If the directory cannot be created, the createNewFile call or the stream opening
            // below throws an IOException, which is printed and swallowed, so the caller gets no
            // signal of the failure.
            if (!path.exists())
            {
                path.mkdirs();
            }

            File file = new File(path, fileName);

            if (!file.exists())
            {
                file.createNewFile();
            }

            /**
             * 写入文件，append=true表示不覆盖原文件，在原文件后面追加新内容
             */
            fos = new FileOutputStream(file, append);
            fos.write(bytes);
            fos.flush();

        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (null != fos)
            {
                try
                {
                    fos.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean saveFile(InputStream ins, File file)
    {
        // getParentFile returns null for a bare file name, so the file must carry a parent
        // directory. An existing file is deleted first so the copy never mixes with old content.
        file.getParentFile().mkdirs();
        if (file.exists())
        {
            file.delete();
        }
        FileOutputStream fos = null;
        try
        {
            file.createNewFile();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = ins.read(buf)) != -1)
            {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return true;
        } catch (IOException e)
        {
            e.printStackTrace();
            return false;
        } finally
        {
            if (ins != null) {
                try {
                    ins.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
