package zallenix.msutilities.misc;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class IconLoader
{
    /**
     * Reads the image and gives it at 16x16 and 32x32, the sizes the window takes, as RGBA bytes with
     * the rows from the top. A file that is no readable image gives no icon.
     */
    public static ByteBuffer[] load(File file)
    {
        try
        {
            BufferedImage image = ImageIO.read(file);
            return image == null ? new ByteBuffer[0] : new ByteBuffer[] { scale(image, 16), scale(image, 32) };
        }
        catch (IOException e)
        {
            return new ByteBuffer[0];
        }
    }

    private static ByteBuffer scale(BufferedImage image, int size)
    {
        BufferedImage scaled = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = scaled.createGraphics();
        // Stretches the whole source onto the square whatever its size or aspect, for example 3x3
        // up to 16x16.
        graphics.drawImage(image, 0, 0, size, size, null);
        graphics.dispose();
        ByteBuffer buffer = ByteBuffer.allocateDirect(size * size * 4);
        for (int y = 0; y < size; y++)
        {
            for (int x = 0; x < size; x++)
            {
                int argb = scaled.getRGB(x, y);
                // getRGB keeps alpha in the top byte. Bytes go out as R, G, B, A, so opaque red
                // 0xFFFF0000 becomes ff 00 00 ff.
                buffer.put((byte)(argb >> 16)).put((byte)(argb >> 8)).put((byte)argb).put((byte)(argb >> 24));
            }
        }
        // Position goes back to 0 and the limit to the bytes written (16*16*4 = 1024 for the small
        // icon).
        buffer.flip();
        return buffer;
    }
}
