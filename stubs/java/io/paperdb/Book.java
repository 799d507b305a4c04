// Stand-in for Paper's Book (io.paperdb.Book): one folder of stored values, one file per key.
// A value is kept as its class name on the first line and its Gson JSON after it, so it is read
// back as the same type (dates as epoch milliseconds).
package io.paperdb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;

public class Book {

    private static final Object LOCK = new Object();

    private static final Gson GSON = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    if (value == null) out.nullValue();
                    else out.value(value.getTime());
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return new Date(in.nextLong());
                }
            })
            .create();

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    public <T> T read(String key) {
        return read(key, null);
    }

    /** The stored value, or defaultValue when nothing is stored under the key. */
    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        synchronized (LOCK) {
            File file = fileOf(key);
            if (!file.exists()) return defaultValue;
            try {
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                int newline = content.indexOf('\n');
                Class<?> type = Class.forName(content.substring(0, newline), true, Book.class.getClassLoader());
                // Only the top-level class is recorded, so the elements of a stored List or Map
                // come back as Gson's generic maps, strings and doubles. Paper's Kryo
                // serialisation restores their own classes.
                return (T) GSON.fromJson(content.substring(newline + 1), type);
            } catch (IOException | ClassNotFoundException | RuntimeException e) {
                throw new RuntimeException("Couldn't read key " + key + " of book " + dir.getName(), e);
            }
        }
    }

    /** Stores the value under the key, replacing what was there. A null value deletes the key. */
    public <T> Book write(String key, T value) {
        // A null value deletes the key here, whereas Paper refuses to write null values and
        // throws.
        if (value == null) {
            delete(key);
            return this;
        }
        synchronized (LOCK) {
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Couldn't create " + dir);
                }
                String content = value.getClass().getName() + "\n" + GSON.toJson(value);
                File file = fileOf(key);
                File tmp = new File(dir, file.getName() + ".tmp");
                Files.write(tmp.toPath(), content.getBytes(StandardCharsets.UTF_8));
                Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new RuntimeException("Couldn't write key " + key + " of book " + dir.getName(), e);
            }
        }
        return this;
    }

    public boolean contains(String key) {
        synchronized (LOCK) {
            return fileOf(key).exists();
        }
    }

    public void delete(String key) {
        synchronized (LOCK) {
            fileOf(key).delete();
        }
    }

    /** Deletes every key of this book. */
    public void destroy() {
        synchronized (LOCK) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) file.delete();
            }
            dir.delete();
        }
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
