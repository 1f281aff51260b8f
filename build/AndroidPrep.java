// Android resource/AAR step for a Maven build without the Android Gradle plugin.
// Run (JDK 11+ source launcher):  java build/AndroidPrep.java <basedir> <target-dir> <android-all.jar> <excluded-sources.txt> [--full-r]
//  1. unzips target/aar-files/{main,test}/*.aar (copied there by maven-dependency-plugin) and puts their
//     classes.jar + libs/*.jar into target/classes (main) or target/test-classes (test);
//  2. copies each main AAR's res/ to target/aar-res/<aar>/ rewriting aapt2-only syntax for aapt v1;
//  3. declares android:* resources newer than Debian's framework-res.apk (API 29), e.g. android:lStar,
//     in a small extra include apk (target/fwx/fwx.apk) with their real ids read from android-all;
//  4. runs aapt v1 -> target/resources.ap_ and the app's R.java; every AAR package gets a small R.java
//     whose nested classes extend the app's (or, with --full-r, aapt's own full copy per package).
//  0. mirrors src/main/java, less the files that build/excluded-sources.txt lists, into target/main-java.
// Needs Debian's aapt and android-framework-res packages (aapt v1, framework-res.apk of API 29).
import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  /**
   * Path of the framework resource apk: it is the first include (-I) of the app's aapt run, and
   * frameworkNames dumps it to learn which android:* names it already defines.
   */
  static final String FW = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Set the AAPT environment variable to use a different aapt binary; otherwise ProcessBuilder
   * looks up "aapt" on the PATH.
   */
  static final String AAPT = System.getenv().getOrDefault("AAPT", "aapt");

  /**
   * Arguments are positional: a[0] project base, a[1] target directory, a[2] android-all jar, a[3]
   * exclusion list. "--full-r" may appear at any position. The numbered steps must run in this
   * order: step 2 lists the aar/main directories step 1 unpacked, step 3 scans the res directories
   * step 2 collected, and step 4 hands all of them to aapt.
   */
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[1]).toAbsolutePath();
    String androidAll = a[2];
    // 0. src/main/java less build/excluded-sources.txt (files not in the build yet) -> target/main-java
    Set<String> excluded = new HashSet<>();
    // Blank lines are skipped, and so are lines whose first column is "#". On any other line only
    // the first whitespace-separated word counts, so "foo/Bar.java  not ported" excludes
    // foo/Bar.java. Entries are matched against the path relative to src/main/java.
    for (String l : Files.readAllLines(Paths.get(a[3])))
      if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim().split("\\s+")[0]);
    Path src = base.resolve("src/main/java"), mirror = out.resolve("main-java");
    // The mirror is wiped first so that files deleted from src, or newly excluded, do not linger
    // from an earlier run. Files.copy without REPLACE_EXISTING would also fail on a leftover file.
    deleteTree(mirror);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        if (excluded.contains(src.relativize(f).toString())) continue;
        Path t = mirror.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
      }
    }
    // Overlay files are copied after the mirror with REPLACE_EXISTING, so an overlay file wins
    // over its namesake. No directories are created here, so each overlay file's directory must
    // already exist in the mirror.
    Path overlay = out.resolve("overlay"); // files that replace their src/main/java namesakes in this build only
    if (Files.isDirectory(overlay))
      try (Stream<Path> s = Files.walk(overlay)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
          Files.copy(f, mirror.resolve(overlay.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
      }
    // 1. AARs
    for (String scope : List.of("main", "test")) {
      Path dir = out.resolve("aar-files/" + scope);
      // A scope with no AAR directory is skipped, so a build without test AARs works.
      if (!Files.isDirectory(dir)) continue;
      Path classes = out.resolve(scope.equals("main") ? "classes" : "test-classes");
      for (Path aar : list(dir, p -> p.toString().endsWith(".aar"))) {
        // For example, foo-1.0.aar in the main scope unpacks to aar/main/foo-1.0.
        Path d = out.resolve("aar/" + scope + "/" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
        Path stamp = d.resolve(".unpacked");
        // The AAR is skipped when its ".unpacked" stamp is at least as new as the AAR file. A
        // replaced AAR is newer than its stamp, so it is unpacked again.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
        // Clearing the directory first keeps files from an older copy of the same AAR out of the
        // new unpack.
        deleteTree(d);
        unzip(aar, d, n -> true);
        List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
        if (Files.isDirectory(d.resolve("libs"))) jars.addAll(list(d.resolve("libs"), p -> p.toString().endsWith(".jar")));
        for (Path j : jars)
          if (Files.exists(j)) unzip(j, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"));
        // The stamp is written last, so an unpack that throws midway leaves no stamp and is redone
        // on the next run.
        Files.writeString(stamp, "");
      }
    }
    // 2. library res, sanitized for aapt v1
    List<Path> resDirs = new ArrayList<>();
    Path appRes = base.resolve("src/main/res");
    // The app's res goes first; aapt gives the earliest -S directory precedence, so app resources
    // override library ones of the same name.
    resDirs.add(appRes);
    // A LinkedHashSet keeps library order and drops duplicates, so two AARs sharing a package
    // yield one R.
    Set<String> pkgs = new LinkedHashSet<>();
    // This is null when the manifest is absent or has no package attribute.
    String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
    Path resOut = out.resolve("aar-res");
    deleteTree(resOut);
    Map<String, String> macros = new HashMap<>();
    // Macros are gathered from every library before any file is rewritten, so a @macro/ reference
    // in one library can resolve to a macro defined in another. When two libraries define the same
    // name, the later one in sorted order wins.
    List<Path> libs = Files.isDirectory(out.resolve("aar/main")) ? list(out.resolve("aar/main"), Files::isDirectory) : List.of();
    for (Path lib : libs)
      for (Path f : xmlFiles(lib.resolve("res"))) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      // A library with no res, or an empty res, adds no res directory. The continue also skips the
      // lines below, so its package gets no R.
      if (!Files.isDirectory(res) || list(res, p -> true).isEmpty()) continue;
      Path dst = resOut.resolve(lib.getFileName()).resolve("res");
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path t = dst.resolve(res.relativize(f).toString());
          Files.createDirectories(t.getParent());
          // The values flag is true for files under a folder such as values or values-v21, and
          // false for layout, drawable and so on. Files other than XML are copied unchanged.
          if (f.toString().endsWith(".xml")) Files.writeString(t, sanitize(read(f), f.getParent().getFileName().toString().startsWith("values"), macros));
          else Files.copy(f, t);
        }
      }
      resDirs.add(dst);
      String p = manifestPackage(lib.resolve("AndroidManifest.xml"));
      // A package equal to the app's own is skipped, because aapt already writes that R.
      if (p != null && !p.equals(appPkg)) pkgs.add(p);
    }
    // 3. android:* names unknown to framework-res.apk -> fwx.apk
    Set<String> known = frameworkNames(out);
    TreeSet<String> unknown = new TreeSet<>();
    // Both sets hold "type/name" strings such as "attr/lStar", so the check is a plain string
    // lookup.
    for (Path r : resDirs) for (Path f : xmlFiles(r)) for (String n : androidRefs(read(f))) if (!known.contains(n)) unknown.add(n);
    List<String> include = new ArrayList<>(List.of("-I", FW));
    // fwx.apk is built and included only when some name is missing, after framework-res.apk in the
    // include list.
    if (!unknown.isEmpty()) include.addAll(List.of("-I", buildFwx(out, unknown, androidAll).toString()));
    // 4. aapt
    Path gen = out.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
    cmd.addAll(include);
    // The isDirectory check covers a project that has no src/main/res.
    for (Path r : resDirs) if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
    if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    boolean fullR = Arrays.asList(a).contains("--full-r"); // aapt --extra-packages: full R copy per library
    if (fullR && !pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
    cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
    System.out.println("AndroidPrep: aapt with " + resDirs.size() + " res dirs, extra packages " + pkgs.size()
        + (unknown.isEmpty() ? "" : ", " + unknown.size() + " newer android:* names in fwx.apk"));
    run(cmd, false);
    // With --full-r, aapt itself has already written an R for each package, so the lean aliases
    // are only generated otherwise.
    if (!fullR) leanR(gen, appPkg, pkgs);
  }

  // Instead of one full copy of R per library package (aapt --extra-packages: ~2.7 MB of source each),
  // make the app's R nested classes non-final and give every library package an R whose nested classes
  // extend them: library bytecode's getstatic on e.g. androidx/appcompat/R$styleable resolves the
  // inherited static field (JVMS 5.4.3.2).
  static void leanR(Path gen, String appPkg, Set<String> pkgs) throws IOException {
    // For example, package com.example.app gives com/example/app/R.java under gen.
    Path appR = gen.resolve(appPkg.replace('.', '/') + "/R.java");
    String src = read(appR);
    List<String> types = new ArrayList<>();
    // Every nested class name is collected before the rewrite, so the alias classes mirror exactly
    // the types aapt emitted.
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
    while (m.find()) types.add(m.group(1));
    // Dropping final is needed because a final class cannot be extended by the aliases.
    Files.writeString(appR, src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
    for (String p : pkgs) {
      StringBuilder sb = new StringBuilder("package " + p + ";\n\n/** Generated by AndroidPrep: aliases of " + appPkg + ".R */\npublic final class R {\n  private R() {}\n");
      // For type "styleable" and app package com.x, this emits: public static final class
      // styleable extends com.x.R.styleable {}.
      for (String t : types) sb.append("  public static final class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t).append(" {}\n");
      Path f = gen.resolve(p.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n"));
    }
  }

  // ---- aapt2-only syntax -> aapt v1 ----
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern PCT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

  static String sanitize(String s, boolean values, Map<String, String> macros) {
    if (values) {
      // <macro> definitions are removed here, because their bodies are substituted from the macros
      // map below.
      s = MACRO.matcher(s).replaceAll("");
      // Only an empty <id> matches: both <id name="a"/> and <id name="a"></id> become <item
      // type="id" name="a"/>. An <id> with text inside is left as it is.
      s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // <attr name="android:x" format="..."/> redefines a framework attr: drop the format
      s = replace(ATTR_TAG, s, m -> m.group().contains("name=\"android:") ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group());
      // <dimen>30%</dimen> (aapt2 only) -> fraction-typed dimen item
      s = PCT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    } else {
      // Only a reference that opens a quoted value changes: layout_below="@id/title" becomes
      // "@+id/title", which declares the id where it is used.
      s = s.replace("\"@id/", "\"@+id/"); // aapt v1 cannot forward-reference ids
    }
    // Up to three passes resolve macros that refer to other macros. The loop stops early once no
    // "@macro/" is left. An unknown name keeps its whole original text, because getOrDefault
    // returns the match itself.
    for (int i = 0; i < 3 && s.contains("@macro/"); i++)
      s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
    return s;
  }

  // ---- references to android:* resources ----
  static final Pattern[] REFS = {
      Pattern.compile("[\\s\"]android:(\\w+)\\s*="),                       // android:foo="..." attribute
      Pattern.compile("<(?:item|attr)\\b[^>]*\\bname=\"android:(\\w+)\""),   // style item / styleable attr
      Pattern.compile("\\?android:(?:attr/)?(\\w+)"),                       // ?android:attr/foo
  };
  static final Pattern TYPED_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
  static final Pattern PARENT = Pattern.compile("parent=\"android:([\\w.]+)\"");

  static Set<String> androidRefs(String s) {
    Set<String> r = new HashSet<>();
    // Every REFS match is filed as an attr, whichever pattern found it; android:lStar="..." gives
    // "attr/lStar".
    for (Pattern p : REFS) { Matcher m = p.matcher(s); while (m.find()) r.add("attr/" + m.group(1)); }
    Matcher m = TYPED_REF.matcher(s);
    while (m.find()) r.add(m.group(1) + "/" + m.group(2));
    m = PARENT.matcher(s);
    while (m.find()) r.add("style/" + m.group(1));
    return r;
  }

  static Set<String> frameworkNames(Path out) throws Exception {
    // The name list is cached in the target directory, so aapt dumps the framework only once per
    // target. Deleting the file forces a new dump.
    Path cache = out.resolve("fwx/framework-names.txt");
    if (!Files.exists(cache)) {
      Files.createDirectories(cache.getParent());
      String dump = run(List.of(AAPT, "dump", "resources", FW), false);
      // From each "spec resource ... android:type/name:" line of the dump, this keeps "type/name".
      Matcher m = Pattern.compile("spec resource 0x\\w+ android:([\\w-]+/[\\w.]+):").matcher(dump);
      StringBuilder sb = new StringBuilder();
      while (m.find()) sb.append(m.group(1)).append('\n');
      Files.writeString(cache, sb);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  static Path buildFwx(Path out, Set<String> names, String androidAll) throws Exception {
    Path dir = out.resolve("fwx");
    Files.createDirectories(dir.resolve("res/values"));
    // The package is named android so the declared names resolve as android:* names in the app
    // build.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    StringBuilder x = new StringBuilder("<resources>\n");
    // With a null parent, classes load only from the android-all jar, not from this launcher's
    // classpath. The try-with-resources block closes the jar.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
      for (String n : names) {
        String type = n.substring(0, n.indexOf('/')), name = n.substring(n.indexOf('/') + 1);
        Integer id = null;
        try {
          // R field names use underscores where resource names use dots, so style
          // "Theme.Material.Light" is read from field Theme_Material_Light. Passing false to
          // Class.forName skips class initialisation.
          Field f = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_'));
          id = f.getInt(null);
        } catch (ReflectiveOperationException e) { /* not public in android-all either */ }
        if (id == null) { System.err.println("AndroidPrep: WARNING unknown framework resource android:" + n); continue; }
        String def;
        // Only the id matters for an include apk, so each value is a fixed placeholder. A type
        // without a case here is warned about and left out.
        switch (type) {
          case "attr": def = "<attr name=\"" + name + "\"/>"; break;
          case "color": def = "<color name=\"" + name + "\">#ff808080</color>"; break;
          case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
          case "style": def = "<style name=\"" + name + "\" parent=\"\"/>"; break;
          case "string": def = "<string name=\"" + name + "\">" + name + "</string>"; break;
          case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
          case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
          case "drawable": def = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
          case "id": def = "<item type=\"id\" name=\"" + name + "\"/>"; break;
          default: System.err.println("AndroidPrep: WARNING cannot declare android:" + n); continue;
        }
        // %08x pads the id to eight hex digits: an id of 16777216 prints as 0x01000000.
        x.append("  ").append(def).append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      }
    }
    Files.writeString(dir.resolve("res/values/fwx.xml"), x.append("</resources>\n"));
    Path apk = dir.resolve("fwx.apk");
    // -x builds a non-application package, so the fixed framework ids that <public> declares can
    // be kept.
    run(List.of(AAPT, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), false);
    return apk;
  }

  // ---- helpers ----
  interface Fn { String apply(Matcher m); }

  static String replace(Pattern p, String s, Fn fn) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    return m.appendTail(sb).toString();
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // This is a plain text search: the first package="..." anywhere in the file is taken.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
    return m.find() ? m.group(1) : null;
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  static List<Path> list(Path dir, java.util.function.Predicate<Path> f) throws IOException {
    // Sorting fixes the order of AARs, jars and libraries on every run. That order decides macro
    // precedence, jar overwrites and the -S order.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(f).sorted().collect(Collectors.toList()); }
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        // Entries whose normalised path leaves dest, such as "../x", are skipped.
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest.normalize())) continue;
        Files.createDirectories(t.getParent());
        // Reading from the ZipInputStream here copies only the current entry's bytes.
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before their parents: a/b/c, then a/b, then a.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static String run(List<String> cmd, boolean echo) throws Exception {
    if (echo) System.out.println("AndroidPrep: " + String.join(" ", cmd));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is merged and read to the end before waitFor, so a talkative process cannot stall on
    // a full pipe.
    String o = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (rc != 0) System.out.println("AndroidPrep: FAILED: " + String.join(" ", cmd));
    // Every caller passes echo=false, so output shows only on failure, minus aapt's known noisy
    // warning lines.
    if (echo || rc != 0)
      o.lines().filter(l -> !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource") && !l.isBlank())
          .forEach(System.out::println);
    if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed with exit code " + rc);
    return o;
  }
}
