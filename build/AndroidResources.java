/*
 * A build script whose main method runs each step in order and calls the other methods as helpers.
 * main sets the static fields target and base first, and frameworkExtra later reads target. Marker
 * files let a rerun skip finished work: a .unpacked file inside each unpacked AAR, a NAME.done
 * file beside each rewritten res copy, and the existing android-extra.apk. Delete a marker to redo
 * its step. Every AAR is scanned for macros before any res folder is rewritten, because each
 * rewrite expands macros from all the libraries. Packaging commands go through run, which stops
 * the build when aapt fails.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android build steps that Maven has no plugin for, run with the JDK's single-file launcher:
 * java build/AndroidResources.java TARGET ANDROID_ALL_JAR FRAMEWORK_RES_APK
 *
 * 1. unpacks every AAR in TARGET/aars: its classes (classes.jar, libs/*.jar) into TARGET/classes,
 *    its resources into TARGET/aar/NAME/res, rewritten where aapt v1 can't read what newer tools write;
 * 2. builds TARGET/android-extra.apk: the public framework resources of API 35 that Debian's API 29
 *    framework-res.apk lacks, at their API 35 ids;
 * 3. runs aapt: R classes for the app (dk.garlator.app) and every library package, and the resource
 *    apk TARGET/resources.ap_;
 * 4. writes com/android/tools/test_config.properties, where Robolectric finds manifest and resources.
 */
public class AndroidResources {
    /**
     * target is the absolute build output folder and base is its parent, which is used as the
     * project root for the src/main paths. Both are set at the start of main.
     */
    static Path target, base;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        // target is made absolute first, so getParent gives a real folder even when TARGET is
        // passed as a bare name such as target.
        base = target.getParent();
        Path androidAll = Paths.get(args[1]);
        String frameworkRes = args[2];

        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // The list is sorted so the unpack order is the same on every run. That order decides
            // which AAR's copy of a class is kept in the shared classes folder, and the order in
            // which packages are found.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        // Maps each library name to its unpacked res folder. Because it is a LinkedHashMap, the
        // rewrite loop sees the libraries in the sorted AAR order.
        Map<String, Path> resDirs = new LinkedHashMap<>();
        Map<String, String> macros = new HashMap<>();
        // the manifest's package too: the app's code names its R as well as dk.garlator.app's
        List<String> packages = new ArrayList<>(List.of("dk.garlator.byvejret"));
        for (Path aar : aars) {
            // For example, core-1.13.1.aar gives the name core-1.13.1, which names both
            // TARGET/aar/core-1.13.1 and TARGET/aar-res/core-1.13.1.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // The stamp is created only after the AAR and all its jars are extracted, so an
            // interrupted run unpacks the AAR again. While the stamp exists, a replaced AAR with
            // the same file name is not read again.
            if (!Files.exists(stamp)) {
                unzip(Files.newInputStream(aar), dir, null);
                for (Path jar : jars(dir)) {
                    // The classes of every jar go into one shared folder, and a later entry
                    // overwrites an earlier one. META-INF entries are dropped except
                    // .kotlin_module files, and module-info.class is dropped wherever it appears.
                    unzip(Files.newInputStream(jar), classes, e -> (!e.startsWith("META-INF/") || e.endsWith(".kotlin_module")) && !e.endsWith("module-info.class"));
                }
                Files.createFile(stamp);
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                // The first package="..." match in the manifest is taken as the library's package.
                // A package already in the list is not added again, so each name appears once in
                // --extra-packages.
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            // Only libraries that have a res folder are rewritten and passed to aapt with -S.
            // Their macros are collected now, so every later rewrite can see the macros of all
            // libraries.
            if (Files.isDirectory(res)) {
                resDirs.put(name, res);
                collectMacros(res, macros);
            }
        }

        // the rewritten copies of the libraries' resources
        List<Path> libRes = new ArrayList<>();
        for (Map.Entry<String, Path> e : resDirs.entrySet()) {
            Path out = target.resolve("aar-res").resolve(e.getKey());
            // The .done marker sits beside the output folder, at TARGET/aar-res/NAME.done, not
            // inside it. It is written only after a complete rewrite, so a rewrite that failed
            // runs again on the next build.
            Path done = out.resolveSibling(e.getKey() + ".done");
            if (!Files.exists(done)) {
                rewrite(e.getValue(), out, macros);
                Files.createFile(done);
            }
            libRes.add(out);
        }
        // material overrides appcompat, appcompat overrides the rest: the first -S wins in aapt
        libRes.sort(Comparator.comparingInt(p -> {
            String n = p.getFileName().toString();
            // For example, material-1.12.0 ranks 0, appcompat-1.7.0 ranks 1, and compose-material
            // ranks 2 because of the compose check. List.sort is stable, so folders with equal
            // rank keep the sorted AAR order.
            return n.contains("material") && !n.contains("compose") ? 0 : n.contains("appcompat") ? 1 : 2;
        }));

        Path extra = target.resolve("android-extra.apk");
        // The apk is built only once. Delete it to rebuild after android-all changes.
        if (!Files.exists(extra)) frameworkExtra(androidAll, frameworkRes, extra);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // No --no-crunch: AARs ship nine-patches as sources, which only crunching compiles (their
        // guide lines would be drawn).
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-I", extra.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // The library folders come after the app's own res. Since the first -S wins, the app's
        // resources override those of every library.
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
        }
        // --custom-package puts R in the app's package. --extra-packages writes an R with the same
        // ids for each listed package, so code that names a library's R compiles.
        cmd.addAll(List.of("-J", gen.toString(), "--custom-package", "dk.garlator.app",
                "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // If aapt exits with a nonzero code, run throws and the build stops before the properties
        // file is written.
        run(cmd);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=dk.garlator.app\n");
    }

    /**
     * Returns classes.jar first, then the jars in libs in the order the folder listing gives them.
     * Either may be missing, so the list can be empty.
     */
    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(out::add);
            }
        }
        return out;
    }

    interface Filter { boolean take(String entry); }

    /**
     * Extracts every file entry that the filter accepts into dir, overwriting existing files. A
     * null filter accepts every entry. Closing the ZipInputStream closes the stream passed in.
     */
    static void unzip(InputStream in, Path dir, Filter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (e.isDirectory() || (filter != null && !filter.take(e.getName()))) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path does not start with dir, such as ../x, is
                // skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only up to the end of the current entry, so the next
                // getNextEntry continues with the following entry.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    /**
     * Matches a macro definition whose value contains no tags. Group 1 is the name and group 2 the
     * value, which collectMacros trims.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * Only .xml files whose parent folder name starts with values are scanned, for example values
     * or values-night. When two files define the same macro name, the one walked later wins.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(read(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Splits each declare-styleable into its opening tag, body and closing tag. DOTALL lets the
     * body span lines, and the lazy body ends each match at the nearest closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches one attr inside a styleable body, either self-closing or running to the nearest
     * </attr>. Group 1 is the name, which may keep a prefix such as android:.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_]+)");

    /** Copies a library's res folder, rewritten into what aapt v1 reads. */
    static void rewrite(Path res, Path out, Map<String, String> macros) throws IOException {
        Set<String> ids = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path p : files) {
            Path dest = out.resolve(res.relativize(p).toString());
            Files.createDirectories(dest.getParent());
            if (!p.toString().endsWith(".xml")) {
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = read(p);
            // Macro definitions are removed from the copies, because their uses are expanded in
            // place below.
            text = MACRO.matcher(text).replaceAll("");
            // Up to three passes expand macros whose values name other macros. For example,
            // @macro/a with value @macro/b, where b is ?attr/colorPrimary, takes two passes. An
            // unknown name is left as its own @macro/ text, so the check can stay true for all
            // three passes.
            for (int i = 0; i < 3 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.getOrDefault(m.group(1), m.group(0));
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            if (dest.getParent().getFileName().toString().startsWith("values")) {
                // These rewrites apply only to files in values folders. An <id name="x"/> and its
                // empty-element form both become <item type="id" name="x"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in %, such as 50%, becomes an item with format
                // fraction.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                Matcher m = STYLEABLE.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // seen is reset for each styleable. The first attr with a given name is kept,
                    // and later repeats are removed.
                    Set<String> seen = new HashSet<>();
                    Matcher a = ATTR.matcher(m.group(2));
                    StringBuilder body = new StringBuilder();
                    while (a.find()) {
                        String attr = a.group();
                        if (!seen.add(a.group(1))) { a.appendReplacement(body, ""); continue; }
                        // For an android: attr, any format is removed. For example, <attr
                        // name="android:textColor" format="color"/> becomes <attr
                        // name="android:textColor"/>.
                        if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                        a.appendReplacement(body, Matcher.quoteReplacement(attr));
                    }
                    a.appendTail(body);
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            Matcher r = ID_REF.matcher(text);
            while (r.find()) ids.add(r.group(1));
            Files.writeString(dest, text);
        }
        // Every name referenced with @id/ in this library's XML is declared once, in sorted order,
        // in values/aapt1-ids.xml inside the copy. The file is not written when the library has no
        // such reference.
        if (!ids.isEmpty()) {
            Files.createDirectories(out.resolve("values"));
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(out.resolve("values/aapt1-ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    /** The public API 35 framework resources that the API 29 framework-res.apk lacks, at their ids. */
    static void frameworkExtra(Path androidAll, String frameworkRes, Path apk) throws Exception {
        Set<String> known = new HashSet<>();
        // Error output is merged into standard output, so reading one stream drains the whole
        // dump.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        dump.waitFor();
        StringBuilder pub = new StringBuilder(), values = new StringBuilder();
        // With a null parent, the loader sees only android-all and the bootstrap classes, not this
        // script's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "drawable", "integer", "bool", "array")) {
                Class<?> c;
                try {
                    c = Class.forName("android.R$" + type, false, loader);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // a few newer entries sit in a staging type of their own: aapt v1 can't mix them in
                Map<Integer, Long> typeCodes = new HashMap<>();
                for (Field f : c.getDeclaredFields()) {
                    // Counts the fields by the type byte of their id, which is (id >> 16) & 0xff.
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) typeCodes.merge((f.getInt(null) >> 16) & 0xff, 1L, Long::sum);
                }
                // The most frequent type byte is taken as the type's own. Fields whose byte
                // differs are skipped below. A class with no static int fields makes
                // Collections.max throw.
                int typeCode = Collections.max(typeCodes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    // Style field names use underscores where style names have dots, so
                    // Theme_Material_Light becomes Theme.Material.Light.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null);
                    // Skips any resource that framework-res already has, and any resource in the
                    // other type bytes.
                    if (known.contains(type + "/" + name) || ((id >> 16) & 0xff) != typeCode) continue;
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    switch (type) {
                        // Each kind gets a fixed minimal definition. An attr accepts every format,
                        // a string holds its own name, numbers are zero, colors and drawables are
                        // opaque black, and styles and arrays are empty.
                        case "attr": values.append("  <attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction|enum|flags\"/>\n"); break;
                        case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
                        case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                        case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "color": case "drawable": values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">#ff000000</item>\n"); break;
                        case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "array": values.append("  <array name=\"").append(name).append("\"/>\n"); break;
                    }
                }
            }
        }
        Path dir = target.resolve("android-extra");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + values + "</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    }

    /**
     * Runs cmd and prints its merged output, leaving out blank lines and the two known aapt
     * warning patterns. It throws when the exit code is nonzero. The message names only the first
     * two words of the command, for example failed: aapt package.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                // aapt v1's complaints about the newer framework ids are noise: the ids are right
                if (!line.contains("ResourceType W") && !line.contains("Package not found for resource") && !line.isBlank()) System.out.println(line);
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }
}
