/*
 * Build helper for an Android app built with Maven, aapt v1 and Robolectric (no Gradle, no Android SDK).
 * Run by exec-maven-plugin with the JDK's source launcher:  java tools/AndroidRes.java <main|test> key=value ...
 *
 * main: unpack every .aar on the compile class path, put its classes.jar (and libs/*.jar) into target/classes,
 *       rewrite AAPT2-only syntax in library resources so aapt v1 accepts it, build a small "framework supplement"
 *       package for framework resources newer than framework-res.apk (API 29), generate public.xml from pinned
 *       R$<type>.java files, run aapt, write the app R.java plus one R.java per library package, and write
 *       com/android/tools/test_config.properties for Robolectric.
 * test: put the classes of AARs that are only on the test class path (e.g. androidx.test:monitor) into target/test-classes.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Holds every step as a static method sharing the opt map; main fills opt once, then runMain or
 * runTest reads it through req, opt.get and classpath.
 */
public class AndroidRes {
  /**
   * Option name to value, filled by main from both "--name value" and "name=value" arguments; a
   * later argument with the same name replaces an earlier one.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    String mode = args[0];
    for (int i = 1; i < args.length; i++) {
      String a = args[i];
      // A "--name" argument takes the next argument as its value only when it has no '=' and is
      // not last; otherwise it falls through to the name=value form, so "--x=1" is stored under
      // the name "--x".
      if (a.startsWith("--") && i + 1 < args.length && !a.contains("=")) { opt.put(a.substring(2), args[++i]); continue; }
      int eq = a.indexOf('=');
      // An argument with no '=', or one starting with '=', is dropped silently.
      if (eq > 0) opt.put(a.substring(0, eq), a.substring(eq + 1));
    }
    long t0 = System.currentTimeMillis();
    // A mode other than main or test stops with IllegalArgumentException before anything is
    // written.
    if (mode.equals("main")) runMain(); else if (mode.equals("test")) runTest(); else throw new IllegalArgumentException(mode);
    log("done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  static void log(String s) { System.out.println("[android-res] " + s); }
  /**
   * Every mandatory option goes through here, so a missing one fails with its name rather than as
   * a null later on.
   */
  static String req(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
  static List<Path> classpath() throws IOException {
    // A class path stored in a file (classpathFile) wins over an inline classpath option; the file
    // content is trimmed so a trailing newline does not become part of the last entry.
    String cp = opt.containsKey("classpathFile") ? Files.readString(Paths.get(opt.get("classpathFile"))).trim() : req("classpath");
    // Empty and blank segments, such as those from a doubled or trailing separator, are dropped.
    return Arrays.stream(cp.split(File.pathSeparator)).filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
  }
  /**
   * Strips the last four characters, the ".aar" extension; the result names the AAR's unpack
   * folder, so two AARs with the same file name share one folder.
   */
  static String aarName(Path aar) { String n = aar.getFileName().toString(); return n.substring(0, n.length() - 4); }

  // ---------------------------------------------------------------- test mode
  static void runTest() throws Exception {
    Path work = Paths.get(req("work"));
    // main-aars.txt is written by main mode step 1, so main must have run with the same work
    // folder first; otherwise readAllLines throws NoSuchFileException.
    Set<String> mainAars = new HashSet<>(Files.readAllLines(work.resolve("main-aars.txt")));
    Path out = Paths.get(req("classesOut"));
    int n = 0;
    for (Path p : classpath()) {
      // Only AARs that main did not already handle are unpacked here; non-AAR entries such as
      // plain jars are skipped.
      if (!p.toString().endsWith(".aar") || mainAars.contains(p.toString())) continue;
      Path dir = unpackAar(p, work.resolve("aars"));
      extractClasses(dir, out);
      n++;
    }
    log("test-only AARs extracted into " + out + ": " + n);
  }

  // ---------------------------------------------------------------- main mode
  static void runMain() throws Exception {
    Path work = Paths.get(req("work"));
    Path classesOut = Paths.get(req("classesOut"));
    Path manifest = Paths.get(req("manifest"));
    Path appRes = Paths.get(req("res"));
    Path framework = Paths.get(req("framework"));
    // Without an aapt option, the bare name aapt is looked up on the PATH when a process starts.
    String aapt = opt.getOrDefault("aapt", "aapt");
    Files.createDirectories(work);

    // 1. AARs: unpack, classes into target/classes
    List<Path> cp = classpath();
    List<Path> aarDirs = new ArrayList<>();
    List<String> aarFiles = new ArrayList<>();
    // The android-all jar is the only source of ids for framework resources newer than the
    // framework APK; it stays null when no such jar is on the class path.
    Path androidAll = null;
    for (Path p : cp) {
      String f = p.getFileName().toString();
      if (f.endsWith(".aar")) {
        Path dir = unpackAar(p, work.resolve("aars"));
        extractClasses(dir, classesOut);
        aarDirs.add(dir);
        aarFiles.add(p.toString());
      } else if (f.startsWith("android-all-") && f.endsWith(".jar")) androidAll = p;
    }
    // The full paths of the main AARs are recorded for test mode, which compares class path
    // entries to them as strings.
    Files.write(work.resolve("main-aars.txt"), aarFiles);
    log("AARs unpacked: " + aarDirs.size() + ", classes extracted into " + classesOut);

    // 2. library resources, rewritten for aapt v1
    Path libRes = work.resolve("lib-res");
    // Library resources are copied afresh on each run, so fixValuesFile and the macro inlining
    // below edit these copies and not the unpacked AARs.
    deleteTree(libRes);
    Map<String, String> macros = new LinkedHashMap<>();
    List<Path> libResDirs = new ArrayList<>();
    int idx = 0;
    for (Path dir : aarDirs) {
      Path res = dir.resolve("res");
      // An AAR without a res folder, or whose res folder holds only empty subfolders, adds no -S
      // folder to aapt.
      if (!Files.isDirectory(res) || !hasFiles(res)) continue;
      // The three-digit running index keeps target folder names distinct and in class path order;
      // the third library with resources, for example, becomes 002-<folder name>.
      Path dst = libRes.resolve(String.format("%03d-%s", idx++, dir.getFileName()));
      copyTree(res, dst);
      libResDirs.add(dst);
    }
    // 2a. values files: <id>, <macro>, declare-styleable fixes, fraction dimens
    for (Path d : libResDirs)
      for (Path f : xmlFiles(d))
        if (f.getParent().getFileName().toString().startsWith("values")) fixValuesFile(f, macros);
    // 2b. inline @macro/ references everywhere
    if (!macros.isEmpty())
      for (Path d : libResDirs)
        for (Path f : xmlFiles(d)) {
          // Inlining starts only after every values file of every library has been through
          // fixValuesFile, so a macro defined in one library is known when another library's file
          // refers to it.
          String s = Files.readString(f);
          // Files without a macro reference are not rewritten.
          if (!s.contains("@macro/")) continue;
          Files.writeString(f, inlineMacros(s, macros));
        }
    log("library res dirs: " + libResDirs.size() + ", macros inlined: " + macros.size());

    // 3. app res staged with generated public.xml
    Path appStage = work.resolve("app-res");
    // The app's res folder is copied rather than used in place, so the generated public.xml stays
    // out of the source tree; a missing res folder gives an empty staging folder.
    deleteTree(appStage);
    if (Files.isDirectory(appRes)) copyTree(appRes, appStage); else Files.createDirectories(appStage);
    String pinned = opt.get("pinnedR");
    int[] typeMap = identity(); // aapt's type id -> final type id (see typeSwap)
    // Sorted and without duplicates, so ids.xml comes out in the same order whatever order files
    // are scanned in.
    Set<String> ids = new TreeSet<>();
    if (pinned != null && Files.isDirectory(Paths.get(pinned))) {
      List<Path> defining = new ArrayList<>(libResDirs);
      // The staged app res comes first so that, in readPinned, its field-name mapping wins over a
      // library's when both map the same field.
      defining.add(0, appStage);
      List<String[]> entries = readPinned(Paths.get(pinned), defining);
      // Computed from all pinned entries before undefined ones are dropped, so the
      // one-type-id-per-type check also covers names no resource defines.
      typeMap = typeSwap(entries);
      // a pinned name that no resource defines is left out of public.xml (aapt would stop on it); a use of it fails
      // at compile time (R.type.name) or shows in pinned-undefined.txt (numeric literals)
      Set<String> defined = definedNames(defining);
      List<String> undefined = new ArrayList<>();
      // undefined.add returns true, so each non-id entry missing from the resources is both
      // recorded and removed; id entries stay because step 4 declares them in ids.xml.
      entries.removeIf(e -> !e[0].equals("id") && !defined.contains(e[0] + "/" + e[1]) && undefined.add(e[0] + "/" + e[1] + " " + e[2]));
      // One line per dropped entry: type/name followed by its pinned id, for example
      // "drawable/old_icon 0x7f080012".
      Files.write(work.resolve("pinned-undefined.txt"), undefined);
      for (String[] e : entries) if (e[0].equals("id")) ids.add(e[1]); // a pinned id needs no other definition
      // Written into the staged app values folder, so aapt reads it as one of the app's own
      // resource files.
      writePublicXml(entries, typeMap, appStage.resolve("values/zz_pinned_public.xml"));
      log("public.xml: " + entries.size() + " pinned ids from " + pinned + (isIdentity(typeMap) ? "" : "; " + describe(typeMap)));
    }

    // 4. ids referenced with @id/ (forward references are fine for aapt2, not always for aapt v1)
    List<Path> allResDirs = new ArrayList<>();
    allResDirs.add(appStage);
    allResDirs.addAll(libResDirs);
    // Matches both references (@id/x) and declarations (@+id/x); names may contain dots.
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    // Scans every XML file below each res folder, whatever its resource type.
    for (Path d : allResDirs) for (Path f : xmlFiles(d)) { Matcher m = idRef.matcher(Files.readString(f)); while (m.find()) ids.add(m.group(1)); }
    Path idsDir = work.resolve("ids-res");
    deleteTree(idsDir);
    Files.createDirectories(idsDir.resolve("values"));
    // Each collected id gets an <item type="id"> in an extra res folder, so a name used with @id/
    // before, or without, any @+id/ declaration still resolves under aapt v1.
    Files.writeString(idsDir.resolve("values/ids.xml"), "<resources>\n" + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");

    // 5. framework supplement for android: resources newer than framework-res.apk
    List<String> includes = new ArrayList<>();
    // Null when every android: name used is already in the framework APK; aapt is then given only
    // the framework APK.
    Path supp = buildFrameworkSupplement(aapt, framework, androidAll, allResDirs, manifest, work);
    // The supplement is listed before the framework APK in the -I options.
    if (supp != null) includes.add(supp.toString());
    includes.add(framework.toString());

    // 6. aapt
    Path apk = work.resolve("resources.ap_");
    Path rJava = work.resolve("r-app");
    Path rTxtDir = work.resolve("r-txt");
    deleteTree(rJava); deleteTree(rTxtDir);
    Files.createDirectories(rJava); Files.createDirectories(rTxtDir);
    // -m puts R.java under package folders in the -J folder; --auto-add-overlay lets later -S
    // folders add resources the earlier ones lack; --no-version-vectors keeps vector drawables
    // from getting versioned copies.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString()));
    // The staged app res comes first, then the libraries in class path order, then the generated
    // ids folder.
    for (Path d : allResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    cmd.add("-S"); cmd.add(idsDir.toString());
    String assets = opt.get("assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
    cmd.addAll(List.of("-J", rJava.toString(), "--output-text-symbols", rTxtDir.toString(), "-F", apk.toString()));
    // The exact command is kept in the work folder so an aapt failure can be rerun by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // aapt's output goes to aapt.log; a non-zero exit throws with the error lines taken from it.
    run(cmd, work.resolve("aapt.log"), true);
    // The .ap_, R.txt and every generated R.java are moved back to the pinned type ids only when a
    // swap was needed; otherwise aapt's output stays as written.
    if (!isIdentity(typeMap)) {
      int n = rewriteApk(apk, typeMap);
      remapTextIds(rTxtDir.resolve("R.txt"), typeMap);
      try (Stream<Path> st = Files.walk(rJava)) { for (Path f : st.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) remapTextIds(f, typeMap); }
      // n counts resources.arsc as well, hence n - 1 binary XML files.
      log("type ids moved back after aapt (" + describe(typeMap) + "): resources.arsc + " + (n - 1) + " binary XML files, R.java, R.txt");
    }
    log("aapt wrote " + apk + " (" + Files.size(apk) + " bytes)");

    // 7. R classes: app R from aapt, one R per library package from the library's R.txt with the final ids
    Path gen = Paths.get(req("genSrc"));
    // The generated sources folder is emptied first, so R classes of libraries no longer on the
    // class path do not linger.
    deleteTree(gen);
    Files.createDirectories(gen);
    String appPkg = manifestPackage(manifest);
    try (Stream<Path> s = Files.walk(rJava)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
        // Keeps aapt's package folders, such as com/example/app/R.java, below genSrc.
        Path dst = gen.resolve(rJava.relativize(f));
        Files.createDirectories(dst.getParent());
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // Keys are "int type name" or "int[] styleable name"; values are the final ids after any
    // remap.
    Map<String, String> merged = readRTxt(rTxtDir.resolve("R.txt"));
    Map<Integer, String> types = new TreeMap<>();
    // Reads the type byte of each plain int id and keeps the first type name seen for it, so the
    // log line lists each type id with its name, such as 0x01=attr.
    for (var e : merged.entrySet()) if (e.getKey().startsWith("int ") && e.getValue().startsWith("0x")) types.putIfAbsent((Integer.parseUnsignedInt(e.getValue().substring(2), 16) >> 16) & 0xff, e.getKey().split(" ")[1]);
    log("type ids: " + types.entrySet().stream().map(e -> String.format("0x%02x=%s", e.getKey(), e.getValue())).collect(Collectors.joining(" ")));
    Map<String, Set<String>> libSymbols = new TreeMap<>();
    for (Path dir : aarDirs) {
      Path rtxt = dir.resolve("R.txt");
      // An AAR without R.txt, or with an empty one, declares no symbols and gets no R class.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // A library with the app's own package is skipped, since the app R copied above already has
      // that package; libraries that share a package among themselves get one merged R.
      if (pkg.equals(appPkg)) continue;
      libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(readRTxt(rtxt).keySet());
    }
    List<String> missing = new ArrayList<>();
    // Each library R takes only the names its own R.txt lists, with values looked up in the app's
    // merged R.txt, so library code sees the same ids as the app.
    for (var e : libSymbols.entrySet()) missing.addAll(writeLibraryR(gen, e.getKey(), e.getValue(), merged));
    Files.write(work.resolve("library-symbols-missing.txt"), missing);
    log("R classes: app " + appPkg + " + " + libSymbols.size() + " library packages" + (missing.isEmpty() ? "" : " (" + missing.size() + " symbols of library R.txt files are in no resource here, left out: see library-symbols-missing.txt)"));

    // 8. Robolectric build-system API file
    Path tc = Paths.get(req("testConfigDir")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    Properties p = new Properties();
    // Absolute paths are stored, so the manifest and resource APK are found whatever the test's
    // working directory.
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "written by tools/AndroidRes.java"); }
    log("wrote " + tc);
  }

  // ---------------------------------------------------------------- AAR helpers
  static Path unpackAar(Path aar, Path root) throws IOException {
    Path dir = root.resolve(aarName(aar));
    Path stamp = dir.resolve(".unpacked");
    // An unpack is reused when its .unpacked stamp is at least as new as the AAR; a newer AAR, or
    // a missing stamp, deletes the folder and unpacks again.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) return dir;
    deleteTree(dir);
    unzip(aar, dir, n -> true);
    // The stamp is written last, so it exists only after a complete unzip.
    Files.writeString(stamp, aar.toString());
    return dir;
  }

  static void extractClasses(Path aarDir, Path out) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    if (Files.isDirectory(aarDir.resolve("libs")))
      try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add); }
    for (Path j : jars)
      unzip(j, out, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/"));
  }

  /**
   * Test on a zip entry's name, used by unzip to choose which entries to extract.
   */
  interface NameFilter { boolean accept(String n); }

  static void unzip(Path zip, Path out, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path f = out.resolve(e.getName()).normalize();
        // An entry whose normalised path would land outside out, such as ../x, is skipped rather
        // than written.
        if (!f.startsWith(out)) continue;
        Files.createDirectories(f.getParent());
        // Copies only the current entry, since ZipInputStream stops at the entry's end; an
        // existing file is replaced.
        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- resource rewriting
  static void fixValuesFile(Path f, Map<String, String> macros) throws Exception {
    String text = Files.readString(f);
    // Cheap text check first: files with none of the constructs handled below are neither parsed
    // nor rewritten, so they stay byte for byte as they were.
    if (!(text.contains("<id ") || text.contains("<macro") || text.contains("declare-styleable") || text.contains("%</dimen>") || text.contains("%p</dimen>"))) return;
    Document doc = parse(f);
    Element root = doc.getDocumentElement();
    boolean changed = false;
    // children returns a snapshot list, so replacing or removing the current element does not
    // disturb the walk.
    for (Node n : children(root)) {
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      switch (e.getTagName()) {
        case "id": { // AAPT2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          item.setTextContent(e.getTextContent());
          root.replaceChild(item, e);
          changed = true;
          break;
        }
        case "macro": // AAPT2 macros: remembered and inlined at every @macro/ reference
          // A later macro with the same name, from any library, replaces the earlier value in the
          // shared map.
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
          root.removeChild(e);
          changed = true;
          break;
        case "dimen": { // AAPT2 accepts fractions in <dimen>; aapt v1 needs <item type="dimen" format="fraction">
          String v = e.getTextContent().trim();
          // Matches plain fraction values such as 50%, -12.5% or 10%p; a <dimen> holding any other
          // value, like 16dp, is left alone.
          if (v.matches("-?[0-9.]+%p?")) {
            Element item = doc.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("name", e.getAttribute("name"));
            item.setAttribute("format", "fraction");
            item.setTextContent(v);
            root.replaceChild(item, e);
            changed = true;
          }
          break;
        }
        case "declare-styleable": { // aapt v1: no format= on android: attrs, no duplicate attrs
          Set<String> seen = new HashSet<>();
          for (Node c : children(e)) {
            if (!(c instanceof Element) || !((Element) c).getTagName().equals("attr")) continue;
            Element a = (Element) c;
            String name = a.getAttribute("name");
            // The second and later <attr> with the same name inside one declare-styleable are
            // removed; the first stays.
            if (!seen.add(name)) { e.removeChild(a); changed = true; continue; }
            if (name.startsWith("android:") && a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }
          }
          break;
        }
        default:
      }
    }
    // Only a changed document is written back.
    if (changed) write(doc, f);
  }

  static String inlineMacros(String s, Map<String, String> macros) {
    Pattern p = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    // Each round replaces every reference found; up to ten rounds let a macro whose value refers
    // to another macro resolve, so a -> @macro/b -> text takes two rounds. References still left
    // after ten rounds stay in the text.
    for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
      Matcher m = p.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // A reference to a name that no library defines stops the build.
        if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
        // quoteReplacement makes $ and \ in the macro value literal rather than group references.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  // ---------------------------------------------------------------- framework supplement
  static Path buildFrameworkSupplement(String aapt, Path framework, Path androidAll, List<Path> resDirs, Path manifest, Path work) throws Exception {
    // names the 29 framework knows
    Path dump = work.resolve("framework-res-names.txt");
    // The name list is cached in the work folder and rebuilt only when missing or older than the
    // framework APK.
    if (!Files.exists(dump) || Files.getLastModifiedTime(dump).compareTo(Files.getLastModifiedTime(framework)) < 0) {
      Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      // Takes the type/name part of each spec line in aapt's dump, such as attr/textColor.
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
        String l; while ((l = r.readLine()) != null) { Matcher m = spec.matcher(l); if (m.find()) names.add(m.group(1)); }
      }
      int rc = pr.waitFor();
      // The cache is written only after a successful dump, so a failed run leaves no partial list.
      if (rc != 0) throw new IllegalStateException(aapt + " dump resources " + framework + " failed (exit " + rc + ")");
      Files.write(dump, names);
    }
    Set<String> known = new HashSet<>(Files.readAllLines(dump));
    // android: names used by all resources and the manifest
    Set<String> used = new TreeSet<>();
    // Three ways an android: name is used: as an XML attribute (android:layout_width=), as the
    // name of a style <item> or a styleable <attr> (name="android:textSize"), and as a reference
    // (@android:color/white, or ?android:textColor, which has no type and counts as
    // attr/textColor).
    Pattern attrName = Pattern.compile("\\sandroid:([A-Za-z_]+)\\s*=");
    Pattern itemName = Pattern.compile("<(?:item|attr)\\s+[^>]*?name=\"android:([A-Za-z_]+)\"");
    Pattern ref = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    List<Path> files = new ArrayList<>();
    for (Path d : resDirs) files.addAll(xmlFiles(d));
    // The manifest is scanned too, since it also uses android: attributes.
    files.add(manifest);
    for (Path f : files) {
      String s = Files.readString(f);
      Matcher m = attrName.matcher(s); while (m.find()) used.add("attr/" + m.group(1));
      m = itemName.matcher(s); while (m.find()) used.add("attr/" + m.group(1));
      m = ref.matcher(s); while (m.find()) used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
    }
    // What is left are names the framework APK does not define; none means no supplement is
    // needed.
    used.removeAll(known);
    if (used.isEmpty()) return null;
    if (androidAll == null) throw new IllegalStateException("framework resources newer than framework-res.apk are used (" + used + ") but no android-all jar is on the class path to read their ids from");
    StringBuilder values = new StringBuilder("<resources>\n");
    List<String> unresolved = new ArrayList<>();
    // A null parent means android.R is loaded only from the android-all jar, not from this tool's
    // own class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String u : used) {
        String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
        Integer id = null;
        // R field names use underscores where resource names have dots (style Theme.Material is
        // field Theme_Material); a missing class or field leaves id null.
        try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); } catch (ReflectiveOperationException ignored) { }
        if (id == null) { unresolved.add(u); continue; }
        // Each resolved name gets a minimal definition plus a <public> line with its id from
        // android-all, so aapt gives it exactly that id in the supplement.
        if (type.equals("attr")) values.append("  <attr name=\"").append(name).append("\"/>\n");
        else if (type.equals("style")) values.append("  <style name=\"").append(name).append("\"/>\n");
        else values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">").append(dummyValue(type)).append("</item>\n");
        values.append("  <public type=\"").append(type).append("\" name=\"").append(name).append(String.format("\" id=\"0x%08x\"/>%n", id));
      }
    }
    values.append("</resources>\n");
    // Unresolved names are only logged here; aapt then reports them when it packages the app.
    if (!unresolved.isEmpty()) log("WARNING: android: names in neither framework-res.apk nor android-all (aapt will report them): " + unresolved);
    Path dir = work.resolve("framework-supplement");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // The supplement declares itself as package android, so its names are reached with the
    // android: prefix alongside those of the framework APK.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/values.xml"), values.toString());
    Path apk = work.resolve("framework-supplement.apk");
    // -x asks aapt for extending (non-application) resource ids rather than app ids.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()), work.resolve("framework-supplement.log"), true);
    // used.size() - unresolved.size() counts the names written; the list shows at most the first
    // four, in sorted order.
    log("framework supplement (ids from " + androidAll.getFileName() + "): " + (used.size() - unresolved.size()) + " names " + used.stream().limit(4).collect(Collectors.toList()) + (used.size() > 4 ? " ..." : ""));
    return apk;
  }

  /**
   * aapt needs a value in each <item>; a type not listed here gets an empty one.
   */
  static String dummyValue(String type) {
    switch (type) {
      case "color": return "#00000000";
      case "dimen": return "0dp";
      case "bool": return "false";
      case "integer": return "0";
      default: return "";
    }
  }

  // ---------------------------------------------------------------- public.xml from pinned R$<type>.java
  /** {type, resource name, id} for every int field of every R$<type>.java except R$styleable. */
  static List<String[]> readPinned(Path pinnedDir, List<Path> resDirs) throws Exception {
    // type -> (field name -> real name); the app's names first, then the libraries' (whose styles have dots)
    Map<String, Map<String, String>> realNames = new HashMap<>();
    // putIfAbsent keeps the first folder's mapping for a field, so the app's name wins over any
    // library's.
    for (Path d : resDirs)
      for (var t : resourceNames(d).entrySet())
        t.getValue().forEach(realNames.computeIfAbsent(t.getKey(), k -> new HashMap<>())::putIfAbsent);
    // Matches int fields set to a decimal or hex literal; int[] fields and fields set from
    // expressions are not matched.
    Pattern field = Pattern.compile("public\\s+static\\s+final\\s+int\\s+([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*(0[xX][0-9a-fA-F]+|[0-9]+)\\s*;");
    List<String[]> out = new ArrayList<>();
    List<Path> files;
    // Only files named R$<lowercase type>.java are read, in sorted order, so the output order is
    // stable.
    try (Stream<Path> s = Files.list(pinnedDir)) { files = s.filter(p -> p.getFileName().toString().matches("R\\$[a-z]+\\.java")).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
      if (type.equals("styleable")) continue;
      // Comments are stripped first so a commented-out field is not taken as pinned.
      String src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
      Matcher m = field.matcher(src);
      Map<String, String> names = realNames.getOrDefault(type, Map.of());
      while (m.find()) {
        // Parsed as long, then written back as eight hex digits, so decimal and hex literals come
        // out in one form: 2130968576 becomes 0x7f040000.
        long v = m.group(2).toLowerCase().startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
        // The field name is mapped back to the resource name where they differ; otherwise the
        // field name is used as is.
        out.add(new String[] {type, names.getOrDefault(m.group(1), m.group(1)), String.format("0x%08x", v)});
      }
    }
    return out;
  }

  /**
   * aapt v1 aborts ("First type is not attr!") unless the attr type is type id 0x01. When the pinned ids put attr
   * elsewhere (AAPT2 numbers types alphabetically: anim=0x01 ... attr=0x04), aapt is given ids with the two type ids
   * swapped, and every id in its output is swapped back afterwards. Returns aapt's type id -> final type id.
   */
  static int[] typeSwap(List<String[]> entries) {
    Map<String, Integer> typeIds = new HashMap<>();
    for (String[] e : entries) {
      // The type id is the second byte from the top: 0x7f040012 gives 0x04.
      int t = (Integer.parseUnsignedInt(e[2].substring(2), 16) >> 16) & 0xff;
      Integer prev = typeIds.put(e[0], t);
      // Two pinned ids of one type with different type ids cannot both be kept, so the build
      // stops.
      if (prev != null && prev != t) throw new IllegalStateException("pinned ids of type " + e[0] + " use two type ids: 0x" + Integer.toHexString(prev) + " and 0x" + Integer.toHexString(t));
    }
    int[] map = identity();
    Integer attr = typeIds.get("attr");
    // Example: attr pinned at 0x04 gives map[1] = 4 and map[4] = 1, so aapt is given attr at 0x01
    // and whatever type was pinned at 0x01 at 0x04; every other type id maps to itself.
    if (attr != null && attr != 1) { map[1] = attr; map[attr] = 1; }
    else if (attr == null && typeIds.containsValue(1))
      throw new IllegalStateException("a type other than attr is pinned to type id 0x01 and no attr is pinned: aapt v1 needs attr at 0x01; pin at least one attr (R$attr) to say where attr goes");
    // With attr already at 0x01, or with no attr and nothing at 0x01, the map stays the identity.
    return map;
  }

  static void writePublicXml(List<String[]> entries, int[] typeMap, Path out) throws IOException {
    // aapt must be given ids before the swap, so each pinned id goes through the inverse map: with
    // attr swapped with 0x04, pinned 0x7f040003 is written as 0x7f010003, and remapping aapt's
    // 0x7f010003 with typeMap gives back 0x7f040003.
    int[] inverse = invert(typeMap);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the pinned R$<type>.java files; type ids as aapt v1 is given them -->\n<resources>\n");
    for (String[] e : entries)
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", e[0], e[1], remapId(Integer.parseUnsignedInt(e[2].substring(2), 16), inverse)));
    sb.append("</resources>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }

  /**
   * 256 slots, one per possible type byte: the index is the type id aapt uses, the value the final
   * type id.
   */
  static int[] identity() { int[] m = new int[256]; for (int i = 0; i < 256; i++) m[i] = i; return m; }
  static boolean isIdentity(int[] m) { for (int i = 0; i < 256; i++) if (m[i] != i) return false; return true; }
  /**
   * Assumes m is a permutation, as typeSwap builds it; for a single swap the inverse equals the
   * map itself.
   */
  static int[] invert(int[] m) { int[] r = new int[256]; for (int i = 0; i < 256; i++) r[m[i]] = i; return r; }
  static String describe(int[] m) {
    StringBuilder sb = new StringBuilder("type ids swapped for aapt:");
    // i < m[i] prints each swapped pair once, as " 0x01<->0x04".
    for (int i = 0; i < 256; i++) if (m[i] != i && i < m[i]) sb.append(String.format(" 0x%02x<->0x%02x", i, m[i]));
    return sb.toString();
  }
  static int remapId(int id, int[] m) {
    // Only app ids (package byte 0x7f) are remapped; framework ids and zero pass through
    // unchanged.
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >> 16) & 0xff;
    // Keeps the package and entry bytes and replaces the type byte: 0x7f010003 with m[1] = 4 gives
    // 0x7f040003.
    return (id & 0xff00ffff) | (m[t] << 16);
  }

  /** Rewrites 0x7fTTEEEE literals in R.java / R.txt. */
  static void remapTextIds(Path f, int[] m) throws IOException {
    if (!Files.exists(f)) return;
    // The \b after the eight hex digits keeps part of a longer hex literal from being rewritten.
    Matcher mt = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\\b").matcher(Files.readString(f));
    StringBuilder sb = new StringBuilder();
    while (mt.find()) mt.appendReplacement(sb, String.format("0x%08x", remapId(Integer.parseUnsignedInt("7f" + mt.group(1) + mt.group(2), 16), m)));
    mt.appendTail(sb);
    // The file is rewritten even when nothing matched; replaced ids come out in lower-case hex.
    Files.writeString(f, sb.toString());
  }

  // ---------------------------------------------------------------- binary resource rewriting (type id remap)
  static int u16(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8; }
  /**
   * Little-endian reads and writes, the byte order of compiled Android resources.
   */
  static int u32(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8 | (b[o + 2] & 0xff) << 16 | (b[o + 3] & 0xff) << 24; }
  static void p32(byte[] b, int o, int v) { b[o] = (byte) v; b[o + 1] = (byte) (v >> 8); b[o + 2] = (byte) (v >> 16); b[o + 3] = (byte) (v >> 24); }
  /**
   * Rewrites in place the 32-bit id stored at offset o.
   */
  static void remapAt(byte[] b, int o, int[] m) { p32(b, o, remapId(u32(b, o), m)); }
  /** Res_value at o: {u16 size, u8 res0, u8 dataType, u32 data}; references and attribute references carry ids. */
  static void remapValue(byte[] b, int o, int[] m) {
    // dataType is the fourth byte; 0x01 and 0x02 are reference and attribute values, 0x07 and 0x08
    // their dynamic forms, each holding a resource id in data. Other types, such as colors or
    // strings, are left untouched.
    int type = b[o + 3] & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) remapAt(b, o + 4, m);
  }

  /** Rewrites resources.arsc and every compiled XML in the .ap_; returns the number of files changed. */
  static int rewriteApk(Path apk, int[] m) throws IOException {
    // The rewritten archive is built in a sibling .tmp file and moved over the .ap_ only after
    // every entry is copied.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    int changed = 0;
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(apk)));
         ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        // Reads the whole entry, since the binary rewrite works on a byte array.
        byte[] data = in.readAllBytes();
        String n = e.getName();
        // A compiled XML file starts with chunk type 0x0003 and an 8-byte header; raw resources
        // and assets are excluded even when they happen to start that way.
        boolean isXml = data.length >= 8 && u16(data, 0) == 0x0003 && u16(data, 2) == 8 && !n.startsWith("res/raw") && !n.startsWith("assets/");
        if (n.equals("resources.arsc")) { rewriteArsc(data, m); changed++; }
        else if (isXml) { rewriteXml(data, m); changed++; }
        ZipEntry o = new ZipEntry(n);
        // A STORED entry needs its size, compressed size and CRC set before putNextEntry, or
        // ZipOutputStream rejects it; other entries are written with the stream's default deflate
        // method.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(data);
          o.setMethod(ZipEntry.STORED); o.setSize(data.length); o.setCompressedSize(data.length); o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    return changed;
  }

  static void rewriteArsc(byte[] b, int[] m) {
    // Chunk 0x0002 is the resource table; its header size gives the first child chunk, and each
    // chunk's size field leads to the next.
    if (u16(b, 0) != 0x0002) throw new IllegalStateException("not a resource table");
    int off = u16(b, 2);
    while (off < b.length) {
      int type = u16(b, off), size = u32(b, off + 4);
      // Only package chunks (0x0200) carry ids to move; other chunks, such as the global string
      // pool, are skipped.
      if (type == 0x0200) rewritePackage(b, off, size, m);
      off += size;
    }
  }

  static void rewritePackage(byte[] b, int pkg, int pkgSize, int[] m) {
    // The package id is at offset 8 of the package header; packages other than the app's are left
    // alone.
    int pkgId = u32(b, pkg + 8);
    if (pkgId != 0x7f) return;
    // The type-strings offset sits after the 8-byte chunk header, the 4-byte id and the 256-byte
    // package name.
    int typeStrings = pkg + u32(b, pkg + 8 + 4 + 256);
    // type names: name of type id t is typeStrings[t-1]; move the names along with the ids
    int count = u32(b, typeStrings + 8);
    int offsets = typeStrings + u16(b, typeStrings + 2);
    int[] old = new int[count];
    for (int i = 0; i < count; i++) old[i] = u32(b, offsets + 4 * i);
    for (int i = 0; i < count; i++) {
      // Slot for the name of aapt's type id i+1: with m[1] = 4, the name in slot 0 (attr) moves to
      // slot 3.
      int to = m[i + 1] - 1;
      // A final type id past the last type aapt wrote has no name slot, so the build stops.
      if (to >= count) throw new IllegalStateException("type id 0x" + Integer.toHexString(to + 1) + " is beyond the " + count + " types aapt wrote");
      p32(b, offsets + 4 * to, old[i]);
    }
    int off = pkg + u16(b, pkg + 2);
    int end = pkg + pkgSize;
    while (off < end) {
      int type = u16(b, off), hsize = u16(b, off + 2), size = u32(b, off + 4);
      if (type == 0x0202) { // typeSpec
        // The type id is the first byte after the chunk header, in both typeSpec and type chunks.
        b[off + 8] = (byte) m[b[off + 8] & 0xff];
      } else if (type == 0x0201) { // type
        b[off + 8] = (byte) m[b[off + 8] & 0xff];
        // The flags byte follows the type id; sparse and 16-bit offset layouts are refused because
        // the entry walk below reads one 32-bit offset per entry.
        int flags = b[off + 9] & 0xff;
        if ((flags & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks are not expected from aapt v1");
        // Entry offsets start right after the chunk header; entriesStart is relative to the chunk
        // start.
        int entryCount = u32(b, off + 12), entriesStart = u32(b, off + 16);
        for (int i = 0; i < entryCount; i++) {
          int eo = u32(b, off + hsize + 4 * i);
          // An offset of -1 (0xffffffff) marks an entry with no value in this configuration.
          if (eo == -1) continue;
          int entry = off + entriesStart + eo;
          int esize = u16(b, entry), eflags = u16(b, entry + 2);
          if ((eflags & 0x0001) != 0) { // complex: ResTable_map_entry {parent, count} + ResTable_map[count]
            remapAt(b, entry + 8, m);
            int n = u32(b, entry + 12);
            int map = entry + esize;
            // Each map is a 4-byte attribute id followed by an 8-byte Res_value, hence the step of
            // 12.
            for (int k = 0; k < n; k++, map += 12) { remapAt(b, map, m); remapValue(b, map + 4, m); }
          } else {
            // A simple entry's Res_value follows its header of esize bytes.
            remapValue(b, entry + esize, m);
          }
        }
      }
      off += size;
    }
  }

  static void rewriteXml(byte[] b, int[] m) {
    // Starts after the file header and walks chunks by their size fields to the end of the data.
    int off = u16(b, 2);
    while (off < b.length) {
      int type = u16(b, off), hsize = u16(b, off + 2), size = u32(b, off + 4);
      if (type == 0x0180) { // resource map
        // The resource map holds one 32-bit attribute id after another, one per attribute name
        // string.
        for (int o = off + hsize; o < off + size; o += 4) remapAt(b, o, m);
      } else if (type == 0x0102) { // start element
        int ext = off + hsize;
        // attributeStart, attributeSize and attributeCount sit at offsets 8, 10 and 12 of the
        // element extension.
        int attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), attrCount = u16(b, ext + 12);
        // Each attribute's typed Res_value starts 12 bytes in, after namespace, name and raw
        // value.
        for (int i = 0; i < attrCount; i++) remapValue(b, ext + attrStart + i * attrSize + 12, m);
      } else if (type == 0x0104) { // CDATA
        // CDATA's typed value follows its 4-byte data string index.
        remapValue(b, off + hsize + 4, m);
      }
      off += size;
    }
  }

  /** type -> (R field name -> resource name) for names that differ from their field (e.g. style Theme.App -> Theme_App). */
  /** "type/name" of every resource the given res folders define (values entries and files). */
  static Set<String> definedNames(List<Path> resDirs) throws Exception {
    Set<String> out = new HashSet<>();
    for (Path res : resDirs) {
      if (!Files.isDirectory(res)) continue;
      List<Path> dirs;
      try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
      for (Path dir : dirs) {
        // The type is the folder name before the first '-': drawable-hdpi gives drawable.
        String type = dir.getFileName().toString().split("-")[0];
        if (!type.equals("values")) {
          // A file's resource name is its file name before the first dot, so ic_star.9.png gives
          // drawable/ic_star.
          try (Stream<Path> s = Files.list(dir)) { s.forEach(f -> out.add(type + "/" + f.getFileName().toString().split("\\.")[0])); }
          continue;
        }
        for (Path f : xmlFiles(dir)) {
          for (Node n : children(parse(f).getDocumentElement())) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            String tag = e.getTagName(), name = e.getAttribute("name");
            if (tag.equals("declare-styleable")) {
              // Attrs declared inside a declare-styleable count as defined attr names, except
              // android: ones.
              for (Node c : children(e)) if (c instanceof Element && !((Element) c).getAttribute("name").startsWith("android:")) out.add("attr/" + ((Element) c).getAttribute("name"));
              continue;
            }
            // An <item> takes its type attribute; string-array, integer-array and array map to
            // array; any other tag names its own type, so <color> gives color.
            String t = tag.equals("item") ? e.getAttribute("type") : tag.endsWith("-array") ? "array" : tag;
            out.add(t + "/" + name);
          }
        }
      }
    }
    return out;
  }

  static Map<String, Map<String, String>> resourceNames(Path res) throws Exception {
    Map<String, Map<String, String>> out = new HashMap<>();
    if (!Files.isDirectory(res)) return out;
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Document d = parse(f);
      for (Node n : children(d.getDocumentElement())) {
        if (!(n instanceof Element)) continue;
        Element e = (Element) n;
        String tag = e.getTagName(), name = e.getAttribute("name");
        // Elements without a name attribute are ignored.
        if (name.isEmpty()) continue;
        String type = tag.equals("item") ? e.getAttribute("type") : tag.equals("string-array") || tag.equals("integer-array") ? "array" : tag;
        // Dots, dashes and colons become underscores; only names that change are stored, keyed by
        // field name.
        String fieldName = name.replace('.', '_').replace('-', '_').replace(':', '_');
        if (!fieldName.equals(name)) out.computeIfAbsent(type, k -> new HashMap<>()).put(fieldName, name);
      }
    }
    return out;
  }

  // ---------------------------------------------------------------- R.txt / library R
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String l : Files.readAllLines(f)) {
      String[] p = l.split(" ", 4); // int[] styleable Name { ... } | int type name value
      // Lines with fewer than four parts, such as blank ones, are skipped; a repeated key keeps
      // the later value at its first position.
      if (p.length == 4) m.put(p[0] + " " + p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  static List<String> writeLibraryR(Path gen, String pkg, Set<String> symbols, Map<String, String> merged) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    List<String> missing = new ArrayList<>();
    for (String key : symbols) {
      String v = merged.get(key);
      if (v == null) { missing.add(pkg + ".R: " + key); continue; }
      String[] p = key.split(" ");
      // An int[] value is R.txt's brace list prefixed with new int[]; a plain int keeps R.txt's
      // value, already remapped.
      String decl = p[0].equals("int[]") ? "int[] " + p[2] + " = new int[] " + v.replace("{", "{ ").trim() : "int " + p[2] + " = " + v;
      // Fields are grouped by resource type into nested classes, sorted by type name through the
      // TreeMap; within a type they follow the sorted symbol set.
      byType.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static ").append(decl).append(";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidRes.java from the library's R.txt and the app's final ids */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (var e : byType.entrySet()) sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
    return missing;
  }

  // ---------------------------------------------------------------- small utilities
  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." anywhere in the manifest text, without XML parsing.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  static void run(List<String> cmd, Path logFile, boolean failOnError) throws Exception {
    // Output and errors share the log file, which is replaced on each run.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
    int rc = p.waitFor();
    if (rc != 0 && failOnError) {
      List<String> lines = Files.readAllLines(logFile);
      // Lines containing "rror" catch both Error and error; up to 40 are shown, or the last 40
      // lines of the log when none match.
      String errors = lines.stream().filter(l -> l.contains("rror")).limit(40).collect(Collectors.joining("\n"));
      throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + "), see " + logFile + ":\n" + (errors.isEmpty() ? String.join("\n", lines.subList(Math.max(0, lines.size() - 40), lines.size())) : errors));
    }
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document doc, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(o)); }
  }

  static List<Node> children(Node n) {
    List<Node> l = new ArrayList<>();
    // A snapshot of the child nodes, taken before callers remove or replace any of them.
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) l.add(c);
    return l;
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Sorted so every run walks the files in the same order.
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList()); }
  }

  static boolean hasFiles(Path dir) throws IOException {
    // True if any regular file exists anywhere below dir.
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      // Files.walk lists a directory before its contents, so each target folder exists before its
      // files are copied.
      for (Path p : s.collect(Collectors.toList())) {
        Path d = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d); else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes each file and subfolder before its parent folder.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
