// Stand-in for Paper (io.paperdb.Paper): the entry point of a small on-disk key-value store.
// init(context) sets the storage root, context.getFilesDir()/paperdb; book(name) opens the book
// kept in the folder of that name.
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {

    static final String DEFAULT_BOOK = "io.paperdb";

    private static File root;

    public static void init(Context context) {
        root = new File(context.getFilesDir(), "paperdb");
    }

    public static Book book() {
        return book(DEFAULT_BOOK);
    }

    public static Book book(String name) {
        if (root == null) {
            throw new IllegalStateException("Paper.init(context) must be called first");
        }
        return new Book(new File(root, name));
    }
}
