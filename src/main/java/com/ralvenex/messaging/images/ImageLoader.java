/*
 * Loads an image bundled as a class-path resource by reading its bytes into memory and handing
 * them to the default AWT toolkit. The private singleton only supplies a Class for the lookup.
 */
package com.ralvenex.messaging.images;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {
    private ImageLoader() {
    }

    private static ImageLoader image_loader = new ImageLoader();
    private static Toolkit toolkit = null;

    public static void releaseInstance() {
        image_loader = null;
    }
    public static Image getImage(String _imageName) {
        try {
            toolkit = Toolkit.getDefaultToolkit();
            Class loaderClass = image_loader.getClass();
            // A name without a leading slash resolves relative to this class's package.
            InputStream l_imageS = loaderClass.getResourceAsStream(_imageName);
            ByteArrayOutputStream l_byteS = new ByteArrayOutputStream();
            int intCount;
            int l_bufferSize = 1024;
            byte[] byteBuffer = new byte[l_bufferSize];
            // Copies in 1024-byte chunks until read returns -1; a missing resource gives a null
            // stream, whose NullPointerException is caught below and returned as null, as is any
            // call after releaseInstance.
            while ((intCount = l_imageS.read(byteBuffer, 0, l_bufferSize)) > -1) {
                l_byteS.write(byteBuffer, 0, intCount);
            }
            l_byteS.close();
            byte[] imageValue = l_byteS.toByteArray();
            l_imageS.close();
            return toolkit.createImage(imageValue);
        } catch (IOException e) {
            return null;
        }

        catch (Exception e) {
            return null;
        }
    }

    /**
     * Null until getImage has run once.
     */
    public static Toolkit getToolkit()
    {
        return toolkit;
    }

}
