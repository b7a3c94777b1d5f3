// Runs inside Maven (gmavenplus-plugin, goal execute, phase generate-sources; the mojo asks for
// test-scope resolution, so project.artifacts holds every dependency, AARs included).
//
//  1. unpacks every AAR dependency into target/android/aar/<g>_<a>-<v>/ and rewrites the aapt2-only
//     syntax in its res/ that Debian's aapt (aapt1) rejects;
//  2. puts each AAR's classes.jar (and libs/*.jar) on the compile / test class path by pointing the
//     resolved Artifact at classes.jar with a "jar" handler (Maven itself never puts an AAR on one);
//  3. turns the hand-written R.java files (fixed ids) into values/public.xml, so aapt gives every
//     resource those exact ids;
//  4. runs aapt: links app res + all AAR res into target/android/resources.ap_ and writes R.java for
//     the AAR packages only (the app's own R and the other hand-written R files are never generated);
//  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode);
//  6. compiles the source roots named by android.sources less the files that android.notBuilt lists
//     (the first commit's files that do not compile yet), through a copy in target/android/src.
//  7. builds the native stand-ins of stubs/native into target/native (their callers load them with System.loadLibrary).
import groovy.transform.Field
import java.nio.file.Files
import java.util.regex.Matcher
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

@Field def mlog = log
@Field int swapType = 0          // 0: no swap; else type id that trades places with 0x01

// -Dname=value on the command line wins over <properties> in the pom
def props = new Properties()
props.putAll(project.properties)
props.putAll(session.userProperties)
File basedir = project.basedir
File buildDir = new File(project.build.directory)
File out = new File(buildDir, 'android')
out.mkdirs()
String aapt = props['android.aapt'] ?: 'aapt'
String appPackage = props['android.package']
File srcManifest = new File(basedir, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File appRes = new File(basedir, props['android.res'] ?: 'src/main/res')
File appAssets = new File(basedir, props['android.assets'] ?: 'src/main/assets')
File frameworkApk = new File(props['android.framework.apk'])
List<File> fixedRFiles = (props['android.fixedR'] ?: '').split(',')*.trim().findAll { it }.collect { new File(basedir, it) }
long t0 = System.currentTimeMillis()
@Field long tLast = System.currentTimeMillis()
def lap(String what) { long n = System.currentTimeMillis(); mlog.debug("android: $what ${n - tLast} ms"); if (System.getProperty('android.timing')) mlog.info("android: $what ${n - tLast} ms"); tLast = n }

if (!frameworkApk.isFile()) throw new IllegalStateException("android.framework.apk not found: $frameworkApk")

// ---------------------------------------------------------------- 1+2. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

File aarRoot = new File(out, 'aar')
Set<Artifact> all = new LinkedHashSet<>(project.artifacts)
List<Map> aars = []
List<Artifact> extra = []
all.findAll { it.type == 'aar' }.each { Artifact a ->
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.baseVersion}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.text != a.file.absolutePath + '@' + a.file.lastModified()) {
        dir.deleteDir()
        unzip(a.file, dir)
        File res = new File(dir, 'res')
        if (res.isDirectory()) {
            normalizeAarRes(res)
            // aapt2 lets a layout use @id/x before (or without) any @+id/x; aapt1 needs the id declared:
            // declare every id the library's R.txt lists
            File rt = new File(dir, 'R.txt')
            List<String> ids = rt.isFile() ? rt.readLines().findAll { it.startsWith('int id ') }.collect { it.split(' ')[2] } : []
            Set<String> declared = [] as Set      // ids the library's values already declare
            res.eachDir { d ->
                if (d.name == 'values' || d.name.startsWith('values-')) d.eachFileMatch(~/.*\.xml/) { f ->
                    (f.getText('UTF-8') =~ /<item\b[^>]*>/).each { String tag ->
                        def n = tag =~ /name="([^"]+)"/
                        if (tag.contains('type="id"') && n) declared << n[0][1]
                    }
                }
            }
            ids.removeAll(declared)
            if (ids) {
                new File(res, 'values').mkdirs()
                new File(res, 'values/aapt1-ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                        ids.collect { "  <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n'
            }
        }
        stamp.text = a.file.absolutePath + '@' + a.file.lastModified()
    }
    String pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)[0][1]
    File rtxt = new File(dir, 'R.txt')
    aars << [artifact: a, dir: dir, pkg: pkg, hasR: rtxt.isFile() && rtxt.length() > 0,
             res: new File(dir, 'res').isDirectory() ? new File(dir, 'res') : null]
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    File libs = new File(dir, 'libs')
    libs.listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { File j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
}
if (extra) {
    all.addAll(extra)
    project.setResolvedArtifacts(all)
}
mlog.info("android: ${aars.size()} AARs on the class path (${extra.size()} libs/*.jar)")

lap('aars')
// ---------------------------------------------------------------- merged manifest (package + uses-sdk)
String manifestText = srcManifest.text
if (!(manifestText =~ /<manifest[^>]*\spackage\s*=/)) {
    manifestText = manifestText.replaceFirst(/<manifest\b/, Matcher.quoteReplacement("<manifest package=\"$appPackage\""))
}
if (!manifestText.contains('<uses-sdk')) {
    def mt = manifestText =~ /<manifest\b[^>]*>/
    mt.find()
    manifestText = manifestText.substring(0, mt.end()) +
            "\n    <uses-sdk android:minSdkVersion=\"${props['android.minSdk']}\" android:targetSdkVersion=\"${props['android.targetSdk']}\"/>" +
            manifestText.substring(mt.end())
}
File manifest = new File(out, 'AndroidManifest.xml')
manifest.text = manifestText
appPackage = (manifestText =~ /<manifest[^>]*\spackage\s*=\s*"([^"]+)"/)[0][1]

// ---------------------------------------------------------------- 3. public.xml from the fixed R.java files
Map<String, Map<String, Integer>> fixed = [:]      // type -> javaName -> id
Map<String, List<Integer>> fixedStyleables = [:]
Set<String> fixedPackages = [] as Set
fixedRFiles.each { File f -> parseRJava(f.text, fixed, fixedStyleables, fixedPackages) }
fixedStyleables.each { n, entries ->
    fixedStyleables[n] = entries.collect { String e -> e ==~ /(0x[0-9A-Fa-f]+|\d+)/ ? Long.decode(e).intValue() : fixed['attr'][e.tokenize('.').last()] }
}
fixedPackages << appPackage

List<File> resDirs = []
if (appRes.isDirectory()) {
    if (props['android.normalizeAppRes'] != 'false') {
        // the app's res/ was written for aapt2 too: link a rewritten copy (same rules as for the AARs)
        File copy = new File(out, 'app-res')
        copy.deleteDir()
        Files.walk(appRes.toPath()).withCloseable { st ->
            st.each { java.nio.file.Path p ->
                java.nio.file.Path t = copy.toPath().resolve(appRes.toPath().relativize(p).toString())
                if (Files.isDirectory(p)) Files.createDirectories(t) else Files.copy(p, t)
            }
        }
        normalizeAarRes(copy)
        resDirs << copy
    } else {
        resDirs << appRes
    }
}
aars.each { if (it.res) resDirs << it.res }     // Maven order: nearest first, like AGP's priority order
List<String> extraPkgs = aars.findAll { it.hasR && !fixedPackages.contains(it.pkg) }*.pkg.unique()

def aaptBase = { File apk, File publicDir, File rDir ->
    List<String> cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
                        '--min-sdk-version', props['android.minSdk'], '--target-sdk-version', props['android.targetSdk'],
                        '-M', manifest.path, '-I', frameworkApk.path, '-F', apk.path]
    if (publicDir) cmd += ['-S', publicDir.path]          // first -S = base package: ids.xml + public.xml
    resDirs.each { cmd += ['-S', it.path] }
    if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
    if (rDir) {
        // R.txt with every final id; the per-library R classes are written from it below
        // (aapt's --extra-packages would write the full 2.5 MB R for each of them)
        rDir.deleteDir(); rDir.mkdirs()
        cmd += ['-J', rDir.path, '--output-text-symbols', rDir.path]
    }
    run(cmd)
}

// generated base res dir (first -S): ids.xml declares every id of the fixed R (aapt1 needs ids declared
// before use; aapt2 did not), public.xml (pass 2) pins the fixed ids
File genRes = new File(out, 'gen-res')
genRes.deleteDir()
new File(genRes, 'values').mkdirs()
new File(genRes, 'values/ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        (fixed['id'] ?: [:]).keySet().sort().collect { "  <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n'
File publicDir = genRes
if (fixed) {
    // pass 1: link without public.xml, only to learn the real names (dots, not underscores) of all resources
    File probeApk = new File(out, 'names.ap_')
    aaptBase(probeApk, genRes, null)
    Map<String, Map<String, String>> realNames = [:]   // type -> javaName -> realName
    run([aapt, 'dump', 'resources', probeApk.path], true).eachLine { line ->
        def m = line =~ /^\s+spec resource 0x[0-9a-f]+ [^:]+:([^\/]+)\/(\S+):/
        if (m) realNames.computeIfAbsent(m[0][1]) { [:] }[m[0][2].replaceAll(/[.\-]/, '_')] = m[0][2]
    }
    StringBuilder sb = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated from ' +
            fixedRFiles*.name.join(', ') + ' by build-tools/android-resources.groovy -->\n<resources>\n')
    int pinned = 0
    List<String> missing = []
    // aapt1 aborts ("First type is not attr!") unless attr is type 0x01, while AGP's R has attr at 0x04
    // (anim 0x01). So link with attr and the type holding 0x01 swapped, then swap back in the binary
    // output (remapApk below). Every other type keeps its fixed id; types the fixed R does not
    // name (AAR-only types) fall into the free type ids.
    Integer attrType = fixed['attr'] ? ((fixed['attr'].values().first() >>> 16) & 0xff) : null
    swapType = (attrType != null && attrType != 1) ? attrType : 0
    fixed.each { type, entries ->
        entries.sort { it.value }.each { javaName, id ->
            String real = realNames[type]?.get(javaName)
            if (real == null) { missing << "$type/$javaName"; return }
            sb << "  <public type=\"$type\" name=\"$real\" id=\"0x${Integer.toHexString(swapId(id))}\"/>\n"
            pinned++
        }
    }
    sb << '</resources>\n'
    new File(genRes, 'values/public.xml').text = sb.toString()
    mlog.info("android: public.xml pins $pinned ids; ${missing.size()} names in the fixed R have no resource here" +
            (missing ? ': ' + missing.take(20).join(', ') + (missing.size() > 20 ? ' ...' : '') : ''))
}

lap('public.xml (pass 1)')
// ---------------------------------------------------------------- 4. pass 2: the real link
File apk = new File(out, 'resources.ap_')
File rAll = new File(out, 'r-all')
aaptBase(apk, publicDir, rAll)

if (swapType) {
    remapApk(apk)
    mlog.info("android: type ids 0x01 and 0x${Integer.toHexString(swapType)} swapped back in resources.ap_ (attr -> 0x${Integer.toHexString(swapType)})")
}

lap('pass 2 + remap')
File genR = new File(buildDir, 'generated-sources/android-r')
genR.deleteDir()
// final symbols: "int <type> <name> 0x..." and "int[] styleable <name> { ... }", ids swapped back
Map<String, String> finalSymbols = [:]       // "type name" -> value text
new File(rAll, 'R.txt').eachLine('UTF-8') { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) finalSymbols[m[0][2] + ' ' + m[0][3]] = remapJavaIds(m[0][4].trim())
}
List<String> skipped = []
aars.findAll { it.hasR && extraPkgs.contains(it.pkg) }.unique { it.pkg }.each { aar ->
    Map<String, List<String>> byType = new TreeMap<>()
    new File(aar.dir, 'R.txt').eachLine('UTF-8') { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m) return
        String jt = m[0][1], type = m[0][2], name = m[0][3]
        String v = finalSymbols[type + ' ' + name]
        if (v == null) { skipped << "${aar.artifact.artifactId}:$type/$name"; return }
        byType.computeIfAbsent(type) { [] } << "        public static final ${jt} ${name} = ${v};".toString()
    }
    StringBuilder sb = new StringBuilder("/* generated by build-tools/android-resources.groovy from ${aar.artifact.artifactId}'s R.txt and the final ids */\n")
    sb << "package ${aar.pkg};\n\npublic final class R {\n    private R() {}\n"
    byType.each { type, fields ->
        sb << "    public static final class ${type} {\n        private ${type}() {}\n" << fields.unique().join('\n') << "\n    }\n"
    }
    sb << "}\n"
    File dst = new File(genR, aar.pkg.replace('.', '/') + '/R.java')
    dst.parentFile.mkdirs()
    dst.setText(sb.toString(), 'UTF-8')
}
// the app's own packages without an R in the tree: the app's resources (not the libraries') under their final ids
Set<String> libSymbols = [] as Set
aars.findAll { it.hasR }.each { aar ->
    new File(aar.dir, 'R.txt').eachLine('UTF-8') { line -> def m = line =~ /^int(?:\[\])? (\w+) (\w+) /; if (m) libSymbols << m[0][1] + ' ' + m[0][2] }
}
(props['android.ownR'] ?: '').split(',')*.trim().findAll { it }.each { String pkg ->
    Map<String, List<String>> byType = new TreeMap<>()
    finalSymbols.each { key, v ->
        if (libSymbols.contains(key) && !fixed[key.split(' ')[0]]?.containsKey(key.split(' ')[1])) return
        String[] tn = key.split(' ')
        String jt = v.startsWith('{') ? 'int[]' : 'int'
        byType.computeIfAbsent(tn[0]) { [] } << "        public static final ${jt} ${tn[1]} = ${v};".toString()
    }
    StringBuilder sb = new StringBuilder("/* generated by build-tools/android-resources.groovy: the app's own resources */\n")
    sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    byType.each { type, fields -> sb << "    public static final class ${type} {\n        private ${type}() {}\n" << fields.join('\n') << "\n    }\n" }
    sb << "}\n"
    File dst = new File(genR, pkg.replace('.', '/') + '/R.java')
    dst.parentFile.mkdirs()
    dst.setText(sb.toString(), 'UTF-8')
}
if (skipped) mlog.info("android: ${skipped.size()} symbols of library R.txt files exist in no linked resource (version skew between an AAR and the AARs it was built against), left out of the library R: " + skipped.take(5).join(', ') + (skipped.size() > 5 ? ' ...' : ''))
project.addCompileSourceRoot(genR.path)
lap('R sources')

// sanity: the fixed R must agree with what aapt built (ids of pinned names, styleable arrays)
if (fixed) {
    List<String> bad = []
    fixed.each { type, entries ->
        entries.each { n, id ->
            String g = finalSymbols[type + ' ' + n]
            if (g != null && Long.decode(g).intValue() != id) bad << "$type/$n fixed=0x${Integer.toHexString(id)} aapt=$g"
        }
    }
    fixedStyleables.each { n, ids ->
        String g = finalSymbols['styleable ' + n]
        if (g == null) return
        List<Integer> gi = g.replaceAll(/[{}]/, '').split(',')*.trim().findAll { it }.collect { Long.decode(it).intValue() }
        if (gi != ids) bad << "styleable/$n fixed=${ids.collect { Integer.toHexString(it) }} aapt=${gi.collect { Integer.toHexString(it) }}"
    }
    if (bad) {
        String msg = "android: fixed R disagrees with aapt for ${bad.size()} entries: " + bad.take(20).join('; ')
        if (props['android.strictFixedR'] == 'true') throw new IllegalStateException(msg)
        mlog.warn(msg)
    }
}
lap('sanity check')

// ---------------------------------------------------------------- 5. Robolectric test config
File testCfgDir = new File(buildDir, 'generated-test-resources/android')
File cfg = new File(testCfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def cfgProps = new Properties()
cfgProps['android_resource_apk'] = apk.absolutePath
cfgProps['android_merged_manifest'] = manifest.absolutePath
cfgProps['android_custom_package'] = appPackage
if (appAssets.isDirectory()) cfgProps['android_merged_assets'] = appAssets.absolutePath
cfg.withWriter('UTF-8') { cfgProps.store(it, 'generated by build-tools/android-resources.groovy') }
def testRes = new org.apache.maven.model.Resource()
testRes.directory = testCfgDir.path
project.addTestResource(testRes)

// ---------------------------------------------------------------- 6. the sources that are built
File notBuiltList = new File(basedir, props['android.notBuilt'] ?: 'build-tools/files-not-built.txt')
Set<String> notBuilt = notBuiltList.isFile() ? notBuiltList.readLines('UTF-8')*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
File srcCopy = new File(out, 'src')
Set<String> kept = [] as Set
(props['android.sources'] ?: 'src/main/java').split(',')*.trim().findAll { it }.each { String root ->
    File rootDir = new File(basedir, root)
    if (!rootDir.isDirectory()) return
    project.compileSourceRoots.remove(rootDir.path)
    rootDir.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        String rel = rootDir.toPath().relativize(f.toPath()).toString()
        if (!(rel.endsWith('.java') || rel.endsWith('.kt')) || notBuilt.contains(root + '/' + rel)) return
        File t = new File(srcCopy, rel)
        kept << t.path
        if (t.isFile() && t.lastModified() == f.lastModified() && t.length() == f.length()) return
        t.parentFile.mkdirs()
        Files.copy(f.toPath(), t.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
    }
}
if (srcCopy.isDirectory()) srcCopy.eachFileRecurse(groovy.io.FileType.FILES) { if (!kept.contains(it.path)) it.delete() }
project.addCompileSourceRoot(srcCopy.path)
mlog.info("android: ${kept.size()} source files built, ${notBuilt.size()} not built yet (${notBuiltList.name})")

// ---------------------------------------------------------------- 7. the native stand-ins, built for this machine
File nativeBuild = new File(basedir, 'stubs/native/build.sh')
if (nativeBuild.isFile()) run(['bash', nativeBuild.path, System.getProperty('java.home'), new File(buildDir, 'native').path])

mlog.info("android: resources linked (${resDirs.size()} res dirs, R for ${extraPkgs.size()} AAR packages) in ${System.currentTimeMillis() - t0} ms")

// ================================================================= helpers
def unzip(File zip, File dir) {
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            File f = new File(dir, e.name)
            if (!f.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
        }
    }
}

int swapId(int id) {
    if (swapType == 0 || (id >>> 24) != 0x7f) return id
    int t = (id >>> 16) & 0xff
    if (t == 1) return (id & 0xff00ffff) | (swapType << 16)
    if (t == swapType) return (id & 0xff00ffff) | (1 << 16)
    return id
}

String remapJavaIds(String src) {
    if (swapType == 0) return src
    src.replaceAll(/0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})/) { all, t, e ->
        String.format('0x%08x', swapId(Long.decode('0x7f' + t + e).intValue()))
    }
}

/** Swaps type ids (0x01 <-> swapType) of package 0x7f in resources.arsc and every compiled XML of the apk. */
def remapApk(File apk) {
    File tmp = new File(apk.path + '.tmp')
    new ZipFile(apk).withCloseable { zf ->
        new ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zos ->
            zf.entries().each { ZipEntry e ->
                byte[] b = zf.getInputStream(e).bytes
                if (e.name == 'resources.arsc') remapArsc(java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN))
                else if (e.name.endsWith('.xml') && b.length > 8 && b[0] == 3 && b[1] == 0) remapAxml(java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN))
                ZipEntry n = new ZipEntry(e.name)
                n.method = e.method
                if (e.method == ZipEntry.STORED) {
                    def crc = new java.util.zip.CRC32(); crc.update(b)
                    n.size = b.length; n.compressedSize = b.length; n.crc = crc.value
                }
                zos.putNextEntry(n); zos.write(b); zos.closeEntry()
            }
        }
    }
    Files.move(tmp.toPath(), apk.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
}

void remapValue(java.nio.ByteBuffer bb, int pos) {          // pos = start of a Res_value
    int dataType = bb.get(pos + 3) & 0xff
    if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) bb.putInt(pos + 4, swapId(bb.getInt(pos + 4)))
}

def remapArsc(java.nio.ByteBuffer bb) {
    int tableHeader = bb.getShort(2) & 0xffff
    int pos = tableHeader
    while (pos < bb.limit()) {
        int type = bb.getShort(pos) & 0xffff, hsize = bb.getShort(pos + 2) & 0xffff, size = bb.getInt(pos + 4)
        if (type == 0x0200 && bb.getInt(pos + 8) == 0x7f) remapPackage(bb, pos, hsize, size)
        pos += size
    }
}

def remapPackage(java.nio.ByteBuffer bb, int pkg, int hsize, int size) {
    // type names: string i of typeStrings names type id i+1 -> swap the two offsets
    int ts = pkg + bb.getInt(pkg + 8 + 4 + 256)
    int tsh = bb.getShort(ts + 2) & 0xffff
    int a = ts + tsh + 0 * 4, b = ts + tsh + (swapType - 1) * 4
    int va = bb.getInt(a); bb.putInt(a, bb.getInt(b)); bb.putInt(b, va)
    int pos = pkg + hsize
    int end = pkg + size
    while (pos < end) {
        int ct = bb.getShort(pos) & 0xffff, ch = bb.getShort(pos + 2) & 0xffff, cs = bb.getInt(pos + 4)
        if (ct == 0x0202 || ct == 0x0201) {
            int id = bb.get(pos + 8) & 0xff
            if (id == 1) bb.put(pos + 8, (byte) swapType) else if (id == swapType) bb.put(pos + 8, (byte) 1)
        }
        if (ct == 0x0201) {
            int flags = bb.get(pos + 9) & 0xff
            if (flags != 0) throw new IllegalStateException("unsupported ResTable_type flags $flags")
            int count = bb.getInt(pos + 12), entriesStart = bb.getInt(pos + 16)
            for (int i = 0; i < count; i++) {
                int off = bb.getInt(pos + ch + i * 4)
                if (off == -1) continue
                int e = pos + entriesStart + off
                int esize = bb.getShort(e) & 0xffff, eflags = bb.getShort(e + 2) & 0xffff
                if ((eflags & 0x0001) != 0) {             // map entry: parent, count, maps
                    bb.putInt(e + 8, swapId(bb.getInt(e + 8)))
                    int n = bb.getInt(e + 12)
                    int m = e + esize
                    for (int k = 0; k < n; k++, m += 12) {
                        bb.putInt(m, swapId(bb.getInt(m)))
                        remapValue(bb, m + 4)
                    }
                } else {
                    remapValue(bb, e + esize)
                }
            }
        }
        pos += cs
    }
}

def remapAxml(java.nio.ByteBuffer bb) {
    int pos = bb.getShort(2) & 0xffff
    while (pos < bb.limit()) {
        int ct = bb.getShort(pos) & 0xffff, ch = bb.getShort(pos + 2) & 0xffff, cs = bb.getInt(pos + 4)
        if (ct == 0x0180) {                                  // resource map: attr ids
            for (int p = pos + ch; p < pos + cs; p += 4) bb.putInt(p, swapId(bb.getInt(p)))
        } else if (ct == 0x0102) {                           // start element
            int ext = pos + ch
            int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff, attrCount = bb.getShort(ext + 12) & 0xffff
            for (int i = 0; i < attrCount; i++) remapValue(bb, ext + attrStart + i * attrSize + 12)
        } else if (ct == 0x0104) {                           // CDATA
            remapValue(bb, pos + ch + 4)
        }
        pos += cs
    }
}

/** Rewrites what aapt2 accepts and aapt1 does not, in place. */
def normalizeAarRes(File res) {
    Map<String, String> macros = [:]
    List<File> valueFiles = []
    res.eachDir { d -> if (d.name == 'values' || d.name.startsWith('values-')) d.eachFileMatch(~/.*\.xml/) { valueFiles << it } }
    valueFiles.each { File f ->
        String s = f.getText('UTF-8')
        String o = s
        // <macro name="n">value</macro> (aapt2 only): remember, drop, inline below
        s = s.replaceAll(/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>\s*/) { all, n, v -> macros[n] = v.trim(); '' }
        // <id name="x"/> shorthand (aapt2 only) -> <item type="id" name="x"/>
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/(?s)<id\s+name="([^"]+)"\s*>(.*?)<\/id>/, '<item type="id" name="$1">$2</item>')
        // <dimen>30%</dimen>: aapt2 takes a fraction there, aapt1 only as an <item format="fraction">
        s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        // a format on an android: attr (a re-declaration aapt1 calls "already defined")
        s = s.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
        s = s.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
        // the same attr listed twice in one declare-styleable (aapt2 tolerates it)
        s = s.replaceAll(/(?s)(<declare-styleable\b[^>]*>)(.*?)(<\/declare-styleable>)/) { all, open, body, close ->
            Set<String> seen = [] as Set
            String nb = body.replaceAll(/<attr\s+name="([^"]+)"\s*\/>\s*/) { a, n -> seen.add(n) ? a : '' }
            open + nb + close
        }
        if (s != o) f.setText(s, 'UTF-8')
    }
    if (macros) {
        // macros may refer to macros
        boolean changed = true
        while (changed) {
            changed = false
            macros.each { k, v -> def nv = v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { a, n -> macros[n] ?: a }; if (nv != v) { macros[k] = nv; changed = true } }
        }
        res.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
            if (!f.name.endsWith('.xml')) return
            String s = f.getText('UTF-8')
            if (!s.contains('@macro/')) return
            f.setText(s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { a, n ->
                if (!macros.containsKey(n)) throw new IllegalStateException("undefined macro $n in $f")
                Matcher.quoteReplacement(macros[n])
            }, 'UTF-8')
        }
    }
}

/** Parses an R.java: int fields per nested class, int[] styleables; collects its package. */
def parseRJava(String text, Map<String, Map<String, Integer>> ints, Map<String, List<Integer>> styleables, Set<String> pkgs) {
    String s = text.replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\/\/[^\n]*/, '')
    def pm = s =~ /\bpackage\s+([\w.]+)\s*;/
    if (pm) pkgs << pm[0][1]
    // walk "class X {" headers and cut bodies by brace matching
    def hdr = s =~ /\bclass\s+(\w+)\s*\{/
    List<List> spans = []
    while (hdr.find()) spans << [hdr.group(1), hdr.end()]
    spans.each { sp ->
        String type = sp[0]
        if (type == 'R') return
        int i = sp[1], depth = 1
        while (i < s.length() && depth > 0) { char c = s.charAt(i); if (c == '{') depth++; else if (c == '}') depth--; i++ }
        String body = s.substring(sp[1], i - 1)
        if (type == 'styleable') {
            def am = body =~ /int\s*\[\]\s*(\w+)\s*=\s*\{([^}]*)\}/
            // entries are literals or R.attr.name references (resolved once every file is read)
            while (am.find()) styleables[am.group(1)] = am.group(2).split(',')*.trim().findAll { it }
            return
        }
        def fm = body =~ /\bint\s+(\w+)\s*=\s*(0x[0-9A-Fa-f]+|\d+)\s*;/
        while (fm.find()) {
            int v = Long.decode(fm.group(2)).intValue()
            Integer old = ints.computeIfAbsent(type) { [:] }.put(fm.group(1), v)
            if (old != null && old != v) throw new IllegalStateException("fixed R files disagree on $type/${fm.group(1)}: 0x${Integer.toHexString(old)} vs 0x${Integer.toHexString(v)}")
        }
    }
}

String run(List<String> cmd, boolean capture = false) {
    def pb = new ProcessBuilder(cmd.collect { it.toString() })
    pb.redirectErrorStream(true)
    def p = pb.start()
    String text = p.inputStream.getText('UTF-8')
    int rc = p.waitFor()
    if (rc != 0) {
        mlog.error(text.readLines().take(60).join('\n'))
        mlog.error('command: ' + cmd.join(' '))
        throw new IllegalStateException("aapt failed (exit $rc): ${cmd.take(2).join(' ')} ... see errors above")
    }
    if (!capture && text.trim()) mlog.debug(text)
    return text
}
