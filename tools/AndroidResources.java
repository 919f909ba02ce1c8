/*
 * Builds the app's linked resource package and its support files from library archives and the
 * app's sources, in a fixed order driven by main. Archives are unpacked and their classes
 * extracted, library and app resources are compiled with aapt2, and everything is linked in one
 * aapt2 run against the framework package, with R.java's ids passed in as stable ids. The linked
 * symbol table then feeds two later steps: a check that declared ids kept their values and the
 * generation of one R class per library package. Marker files under the target folder let repeated
 * runs skip unpacking, library compilation and R-class compilation.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, run as a single-file program: java tools/AndroidResources.java target
 * 1. unpacks each AAR (target/aars, target/test-aars) and puts its classes on the class path;
 * 2. compiles the AARs' res and src/main/res with aapt2 and links them against Debian's framework-res.apk,
 *    giving the app's resources the ids of the committed R.java (stable ids);
 * 3. merges the libraries' manifests into the app's, writes an R class for each library package and
 *    Robolectric's test_config.properties;
 * 4. fails when a linked id differs from R.java.
 */
public class AndroidResources {
    static final String PKG = "com.dalvolix.castar";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Captures the number in a trailing -v qualifier, so "values-v31" gives 31 and
     * "drawable-night-v23" gives 23; a folder with no trailing -vN does not match.
     */
    static final Pattern QUALIFIED_V = Pattern.compile(".*-v(\\d+)$");

    /**
     * name is the archive's file name without ".aar", dir is where it was extracted, and pkg is
     * its manifest's package attribute, or null when the archive has no manifest.
     */
    record Lib(String name, Path dir, String pkg) {}

    public static void main(String[] args) throws Exception {
        // The project folder is taken as the parent of the target folder given as the only
        // argument.
        Path target = Path.of(args[0]).toAbsolutePath(), base = target.getParent();
        List<Lib> libs = unpack(target.resolve("aars"), target.resolve("aar"), target.resolve("classes"));
        // Test archives only contribute classes; the returned list is dropped, so their resources
        // and manifests take no part in linking.
        unpack(target.resolve("test-aars"), target.resolve("aar"), target.resolve("test-aar-classes"));

        // Compile each library's res once (they do not change), the app's res every time.
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> jobs = new ArrayList<>();
        for (Lib lib : libs) {
            Path zip = lib.dir.resolve("res.zip");
            // An existing res.zip marks a library as already compiled, so only new libraries are
            // compiled, each as its own pool task because the libraries do not depend on each
            // other.
            if (Files.isDirectory(lib.dir.resolve("res")) && !Files.exists(zip)) jobs.add(pool.submit(() -> {
                Path fixed = lib.dir.resolve("res-fixed");
                fixRes(lib.dir.resolve("res"), fixed);
                run("aapt2", "compile", "--dir", fixed.toString(), "-o", zip.toString());
                return null;
            }));
        }
        // Waiting on every future rethrows any task failure as an ExecutionException and stops the
        // build before linking.
        for (Future<?> f : jobs) f.get();
        pool.shutdown();
        Path appZip = target.resolve("app-res.zip");
        // Removed first so that, when src/main/res is gone, an archive from an earlier run is not
        // passed to the link.
        Files.deleteIfExists(appZip);
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) run("aapt2", "compile", "--dir", res.toString(), "-o", appZip.toString());

        Path manifest = target.resolve("AndroidManifest.xml");
        mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libs, manifest);

        Path rJava = base.resolve("src/main/java/" + PKG.replace('.', '/') + "/R.java");
        Map<String, Long> declared = readRJava(rJava);
        Path stable = target.resolve("stable-ids.txt");
        // Written before linking because aapt2 link reads it through --stable-ids to give
        // resources the ids R.java declares.
        Files.write(stable, stableIds(declared, res));

        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "--manifest", manifest.toString(), "--auto-add-overlay", "--warn-manifest-validation",
                "--no-version-vectors", "--stable-ids", stable.toString(),
                "--output-text-symbols", target.resolve("R.txt").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // Library archives are added in sorted file-name order and the app's last; later -R inputs
        // take precedence, so an app resource overrides a library resource of the same name.
        for (Lib lib : libs) if (Files.exists(lib.dir.resolve("res.zip"))) link.addAll(List.of("-R", lib.dir.resolve("res.zip").toString()));
        if (Files.exists(appZip)) link.addAll(List.of("-R", appZip.toString()));
        run(link.toArray(new String[0]));

        // Keys use the same "type/name" form as readRJava, so checkIds and writeLibraryRClasses
        // look values up directly.
        Map<String, String> linked = readRTxt(target.resolve("R.txt"));
        checkIds(declared, linked, res);
        writeLibraryRClasses(libs, linked, target);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths written are absolute, since target was made absolute at the start.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + target.resolve("resources.ap_") + "\nandroid_custom_package=" + PKG + "\n");
    }

    /** Extracts each AAR into aarDir/name and its classes.jar and libs/*.jar into classesDir. */
    static List<Lib> unpack(Path aars, Path aarDir, Path classesDir) throws Exception {
        List<Lib> libs = new ArrayList<>();
        if (!Files.isDirectory(aars)) return libs;
        List<Path> files;
        // Sorting makes the library order, and with it the overlay order, the same on every run.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aarDir.resolve(name), stamp = dir.resolve(".unpacked");
            // The .unpacked stamp is written only after extraction and jar copying finish, so an
            // interrupted run redoes that archive; a missing classesDir also forces a redo because
            // the classes live there.
            if (!Files.exists(stamp) || !Files.exists(classesDir)) {
                unzip(Files.newInputStream(aar), dir, n -> true);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // Each jar's MANIFEST.MF is skipped so the jars' manifests don't overwrite one
                // another in the shared classes folder; other entries with the same name are
                // replaced by the last jar read.
                for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, n -> !n.equals("META-INF/MANIFEST.MF"));
                Files.writeString(stamp, "");
            }
            String pkg = null;
            Path m = dir.resolve("AndroidManifest.xml");
            // Read on every run, even when extraction is skipped, because the package drives
            // manifest merging and R-class generation.
            if (Files.exists(m)) pkg = parse(m).getDocumentElement().getAttribute("package");
            libs.add(new Lib(name, dir, pkg));
        }
        return libs;
    }

    /**
     * Copies each entry that passes keep, replacing existing files; directory entries are skipped
     * because folders are created from the file paths.
     */
    static void unzip(InputStream in, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside to, such as one containing "../",
                // is skipped instead of written.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies a library's res into a form Android 10's aapt2 reads: folders qualified above -v29 are left out,
     * macros are expanded, and android:lStar, unknown to API 29, is dropped.
     */
    static void fixRes(Path res, Path fixed) throws IOException {
        // Macros are gathered from every XML file in a first pass so a macro defined in one values
        // file can be expanded in another.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                Matcher m = macro.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                String folder = p.getParent().getFileName().toString();
                Matcher v = QUALIFIED_V.matcher(folder);
                // For example values-v31 is skipped, while values-v21 and values are copied.
                if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
                Path out = fixed.resolve(res.relativize(p).toString());
                Files.createDirectories(out.getParent());
                if (!p.toString().endsWith(".xml")) { Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                // Macro definitions are removed, and a reference is replaced only where followed
                // by a closing quote or by "<": with <macro name="m">@string/x</macro>,
                // text="@macro/m" becomes text="@string/x".
                String xml = macro.matcher(Files.readString(p)).replaceAll("");
                for (Map.Entry<String, String> e : macros.entrySet())
                    xml = xml.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                // Removes lStar in all three forms it takes: as an attribute, as a style item and
                // as an attr reference inside a declare-styleable.
                xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "").replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                        .replace("<attr name=\"android:lStar\"/>", "");
                Files.writeString(out, xml);
            }
        }
    }

    /** Adds the libraries' permissions and application components to the app's manifest. */
    static void mergeManifests(Path app, List<Lib> libs, Path out) throws Exception {
        Document doc = parse(app);
        Element root = doc.getDocumentElement();
        // Library components are appended to the first application element of the app manifest.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        // The parser is not namespace-aware, so tools:node and other prefixed attributes are plain
        // names; declaring the prefix on the root keeps imported tools: attributes bound in the
        // written file.
        root.setAttribute("xmlns:tools", "http://schemas.android.com/tools");
        Set<String> names = new HashSet<>();
        // The app's own entries are recorded first, so a library entry with the same tag and
        // android:name is not added again; the same set also keeps libraries from adding
        // duplicates of one another.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) nameOf(n, names);
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) nameOf(n, names);
        for (Lib lib : libs) {
            Path m = lib.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element libRoot = parse(m).getDocumentElement();
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling())
                if (n.getNodeName().startsWith("uses-permission") && nameOf(n, names))
                    root.insertBefore(doc.importNode(n, true), application);
            NodeList apps = libRoot.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            for (Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element && nameOf(n, names)) application.appendChild(doc.importNode(n, true));
        }
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        // ${applicationId} is replaced as plain text after serialization, so it is filled in
        // wherever it appears, including in imported library attributes.
        Files.writeString(out, w.toString().replace("${applicationId}", PKG));
    }

    /** Records an element's android:name; false when it is already there or removed with tools:node. */
    static boolean nameOf(Node n, Set<String> names) {
        if (!(n instanceof Element e)) return false;
        if (e.getAttribute("tools:node").equals("remove")) return false;
        // For example a permission gives "uses-permission:android.permission.INTERNET", so the
        // same name under a different tag counts as different.
        String name = e.getNodeName() + ":" + e.getAttribute("android:name");
        return names.add(name);
    }

    static Document parse(Path p) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(p.toFile());
    }

    /** R.java's ids, keyed "type/name" (styleable arrays as "styleable[]/name" with their ids joined). */
    static Map<String, Long> readRJava(Path r) throws IOException {
        // The insertion order of R.java is kept and becomes the order of the stable-id lines.
        Map<String, Long> ids = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)"), field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && !type.equals("styleable")) ids.put(type + "/" + f.group(1), Long.parseLong(f.group(2)));
        }
        return ids;
    }

    /** The real names of the app's resources whose R name differs (styles with dots). */
    static Map<String, String> realNames(Path res) throws IOException {
        Map<String, String> names = new HashMap<>();
        if (!Files.isDirectory(res)) return names;
        Pattern style = Pattern.compile("<style name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            // Only files in values folders are read, since styles are declared there.
            for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")).toList()) {
                Matcher m = style.matcher(Files.readString(p));
                while (m.find()) names.put("style/" + m.group(1).replace('.', '_'), "style/" + m.group(1));
            }
        }
        return names;
    }

    static List<String> stableIds(Map<String, Long> declared, Path res) throws IOException {
        Map<String, String> real = realNames(res);
        List<String> lines = new ArrayList<>();
        // For example style/Theme_App = 2130837504 becomes the line "<package>:style/Theme.App =
        // 0x7f020000"; names without a real-name entry are written unchanged.
        declared.forEach((k, v) -> lines.add(PKG + ":" + real.getOrDefault(k, k) + " = 0x" + Long.toHexString(v)));
        return lines;
    }

    /** R.txt lines "int type name value" keyed "type/name". */
    static Map<String, String> readRTxt(Path p) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(p)) {
            // The limit of 4 keeps an array value such as "{ 0x7f010001, 0x7f010002 }" whole;
            // "int[] styleable Foo {...}" is keyed "styleable[]/Foo" and "int attr bar 0x7f010003"
            // is keyed "attr/bar".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) m.put(parts[1] + (parts[0].equals("int[]") ? "[]" : "") + "/" + parts[2], parts[3]);
        }
        return m;
    }

    static void checkIds(Map<String, Long> declared, Map<String, String> linked, Path res) {
        List<String> wrong = new ArrayList<>();
        declared.forEach((k, v) -> {
            String got = linked.get(k);
            // Declared ids absent from the link are not reported, only differing values;
            // Long.decode reads the hex, so "0x7f020000" matches 2130837504.
            if (got != null && Long.decode(got).longValue() != v) wrong.add(k + ": R.java " + v + ", linked " + got);
        });
        // All mismatches are gathered first so one failure lists every differing id.
        if (!wrong.isEmpty()) throw new IllegalStateException("linked ids differ from R.java:\n" + String.join("\n", wrong));
    }

    /** Writes and compiles package.R for each library, with its own R.txt's symbols and the linked values. */
    static void writeLibraryRClasses(List<Lib> libs, Map<String, String> linked, Path target) throws Exception {
        Path src = target.resolve("generated-sources/library-r"), stamp = src.resolve(".linked");
        // A new link result almost always changes this hash, which forces the R classes to be
        // regenerated.
        String signature = Integer.toHexString(linked.hashCode());
        // Skipping also requires a compiled R class in classes, since that folder can be emptied
        // while the stamp survives.
        if (Files.exists(stamp) && Files.readString(stamp).equals(signature) && Files.exists(target.resolve("classes/androidx/appcompat/R.class"))) return;
        Map<String, Map<String, List<String>>> byPkg = new TreeMap<>();
        for (Lib lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            // Libraries without a package, sharing the app's package, or with a missing or empty
            // R.txt get no generated class.
            if (lib.pkg == null || lib.pkg.equals(PKG) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            // Libraries sharing a package merge into one R class; the TreeMaps sort packages and
            // types so the generated source is the same on every run.
            Map<String, List<String>> types = byPkg.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) continue;
                boolean array = parts[0].equals("int[]");
                String key = parts[1] + (array ? "[]" : "") + "/" + parts[2];
                // An android: attribute dropped for API 29 (lStar) reads the index of the library's own attribute.
                String value = linked.getOrDefault(key, linked.getOrDefault(key.replace("_android_", "_"), parts[3]));
                String decl = array ? "public static final int[] " + parts[2] + " = " + value + ";"
                        : "public static final int " + parts[2] + " = " + value + ";";
                List<String> fields = types.computeIfAbsent(parts[1], k -> new ArrayList<>());
                // The value is the linked one when the key is known to the link and the library's
                // own R.txt value otherwise; identical declarations from libraries in one package
                // are written once.
                if (!fields.contains(decl)) fields.add(decl);
            }
        }
        List<File> files = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> e : byPkg.entrySet()) {
            StringBuilder b = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            e.getValue().forEach((type, fields) -> {
                b.append("  public static final class ").append(type).append(" {\n");
                fields.forEach(f -> b.append("    ").append(f).append('\n'));
                b.append("  }\n");
            });
            Path file = src.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, b.append("}\n"));
            files.add(file.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            // The classes are compiled straight into target/classes without debug information; a
            // failure throws before the stamp is written, so the next run tries again.
            if (!javac.getTask(null, fm, null, List.of("-d", target.resolve("classes").toString(), "-nowarn", "-g:none"),
                    null, fm.getJavaFileObjectsFromFiles(files)).call())
                throw new IllegalStateException("library R classes do not compile");
        }
        // The stamp is written last, only after a successful compile.
        Files.writeString(stamp, signature);
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and read to the end before waitFor, so a child that fills
        // the pipe cannot block while this waits.
        String out = new String(p.getInputStream().readAllBytes());
        // A non-zero exit throws with the start of the command and the tool's whole output; on
        // success any output is echoed.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd).substring(0, 60) + "...\n" + out);
        if (!out.isBlank()) System.out.print(out);
    }
}
