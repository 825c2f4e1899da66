/*
 * Keeps uploaded files in an in-memory map under ids counted from 1, so they last only as long as
 * this object. Multipart/form-data bodies are split by a byte search for the boundary. Image size
 * and a video's first frame are read with ImageIO and JCodec.
 */
package com.renlalix.stub.http;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.scale.AWTUtil;

/** Stand-in for the app's file storage: the files uploaded to the stub server, kept in memory by id. */
public class Uploads {

    /** One uploaded file (or, from parse, one part of a multipart form). */
    public static class Upload {
        public long id;
        public final String field;
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String name, String contentType, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** Width and height when the file is an image, else null. */
        public int[] imageSize() {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                return image == null ? null : new int[]{image.getWidth(), image.getHeight()};
            } catch (IOException e) {
                return null;
            }
        }

        /** When the file is an MP4 video: its first frame as a JPEG file, and the video's length in ms; else null. */
        public Object[] videoFrame() {
            try {
                FrameGrab grab = FrameGrab.createFrameGrab(new ByteBufferSeekableByteChannel(ByteBuffer.wrap(bytes), bytes.length));
                BufferedImage frame = AWTUtil.toBufferedImage(grab.getNativeFrame());
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ImageIO.write(frame, "jpg", jpeg);
                String base = name == null || !name.contains(".") ? "video" : name.substring(0, name.lastIndexOf('.'));
                return new Object[]{new Upload(field, base + ".jpg", "image/jpeg", jpeg.toByteArray()),
                        Math.round(grab.getVideoTrack().getMeta().getTotalDuration() * 1000)};
            } catch (Exception e) {
                return null;
            }
        }
    }

    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, Upload> files = new ConcurrentHashMap<>();

    public Upload store(Upload upload) {
        upload.id = nextId.getAndIncrement();
        files.put(upload.id, upload);
        return upload;
    }

    public Upload get(long id) {
        return files.get(id);
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");
    private static final byte[] HEADERS_END = {'\r', '\n', '\r', '\n'};

    /** The parts of a multipart/form-data body, or none when contentType isn't multipart. */
    public static List<Upload> parse(String contentType, byte[] body) {
        List<Upload> parts = new ArrayList<>();
        Matcher b = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!b.find()) return parts;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, HEADERS_END, start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the delimiter
            Matcher name = NAME.matcher(headers), file = FILENAME.matcher(headers), type = TYPE.matcher(headers);
            parts.add(new Upload(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    type.find() ? type.group(1).trim() : "application/octet-stream", content));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
