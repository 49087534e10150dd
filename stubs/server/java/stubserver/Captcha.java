/*
 * Part of the stand-in of the app's API server, for tests and the start command (see ApiServer):
 * draws a picture code as a base64 PNG, pixel by pixel from a 5x7 digit font (no system fonts needed).
 */
package stubserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;

/**
 * Renders a numeric code as a base64 PNG: a speckled light-grey background, each digit drawn from
 * a 5x7 bitmap enlarged four times in a random dark colour with a small random offset, then
 * random-coloured noise pixels over about a twentieth of the area.
 */
final class Captcha {
    private static final int[][] DIGITS = {
            {0b01110, 0b10001, 0b10011, 0b10101, 0b11001, 0b10001, 0b01110},
            {0b00100, 0b01100, 0b00100, 0b00100, 0b00100, 0b00100, 0b01110},
            {0b01110, 0b10001, 0b00001, 0b00010, 0b00100, 0b01000, 0b11111},
            {0b11111, 0b00010, 0b00100, 0b00010, 0b00001, 0b10001, 0b01110},
            {0b00010, 0b00110, 0b01010, 0b10010, 0b11111, 0b00010, 0b00010},
            {0b11111, 0b10000, 0b11110, 0b00001, 0b00001, 0b10001, 0b01110},
            {0b00110, 0b01000, 0b10000, 0b11110, 0b10001, 0b10001, 0b01110},
            {0b11111, 0b00001, 0b00010, 0b00100, 0b01000, 0b01000, 0b01000},
            {0b01110, 0b10001, 0b10001, 0b01110, 0b10001, 0b10001, 0b01110},
            {0b01110, 0b10001, 0b10001, 0b01111, 0b00001, 0b00010, 0b01100}};
    private static final int SCALE = 4;

    private Captcha() {
    }

    /** The digits of code drawn with a little jitter and noise, as base64 PNG. */
    static String png(String code, Random random) {
        int width = code.length() * 6 * SCALE + 16, height = 7 * SCALE + 12;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, 0xE8E8E8 + random.nextInt(16) * 0x010101);
        }
        for (int i = 0; i < code.length(); i++) {
            int[] glyph = DIGITS[code.charAt(i) - '0'];
            int color = random.nextInt(0x80) << 16 | random.nextInt(0x80) << 8 | random.nextInt(0x80);
            int left = 8 + i * 6 * SCALE + random.nextInt(3), top = 3 + random.nextInt(7);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if ((glyph[row] >> (4 - col) & 1) == 0) continue;
                    for (int dx = 0; dx < SCALE; dx++) {
                        for (int dy = 0; dy < SCALE; dy++) image.setRGB(left + col * SCALE + dx, top + row * SCALE + dy, color);
                    }
                }
            }
        }
        for (int i = 0; i < width * height / 20; i++) {
            image.setRGB(random.nextInt(width), random.nextInt(height), random.nextInt(0x1000000));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
