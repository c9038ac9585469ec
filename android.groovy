// Android support for a plain Maven build; run by gmavenplus in the `initialize` phase.
//
// Maven alone cannot use AndroidX: Gradle-written POMs name AAR dependencies without
// <type>aar</type>, use exact version ranges ([1.7.0]) that Maven's nearest-wins rejects, and
// Maven never puts an .aar on a classpath. So the Android dependencies are listed as Gradle-style
// coordinates in the POM properties android.dependencies / android.testDependencies, and this script
//  1. resolves them as Gradle would: highest version wins, a POM's <packaging>aar</packaging> means
//     .aar, Gradle constraints (exported as <dependencyManagement>) are honoured, and this POM's
//     <dependencyManagement> versions are pins;
//  2. unpacks each AAR (classes.jar, res/, R.txt, AndroidManifest.xml) into target/aars/, adapts its
//     res/ to Debian's aapt2 (Android 10) and the API 29 framework-res.apk (see sanitize()) and
//     compiles it with `aapt2 compile` (cached until the version changes);
//  3. replaces the project's dependency list with that flat list (an AAR = its classes.jar as a
//     system-scoped jar), so kotlinc, javac and surefire need nothing special;
//  4. links src/main/res (and src/main/assets) and all AAR resources with `aapt2 link` into target/aapt/resources.ap_,
//     keeping the ids of the hand-kept R.java files (--stable-ids), generates an R class per AAR
//     package from the AAR's R.txt and the final ids, and writes Robolectric's test_config.properties.
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency as MDep
import org.apache.maven.model.Exclusion as MExcl
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

final String SANITIZER = '6'          // bump to re-unpack AARs after changing sanitize()
def t0 = System.currentTimeMillis()
def sys = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def basedir = project.basedir
def target = new File(project.build.directory)
def prop = { String k, String dflt -> (project.properties[k] ?: session.userProperties[k] ?: dflt) as String }
def aapt2 = prop('android.aapt2', 'aapt2')
def frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    [p.waitFor(), out]
}
def fail = { String msg -> throw new org.apache.maven.plugin.MojoExecutionException(msg) }
if (!frameworkRes.isFile() || run([aapt2, 'version'])[0] != 0)
    fail("need aapt2 and $frameworkRes: apt-get install aapt android-framework-res")

// ---------- 0. sources: src/main/java less the paths listed in excluded-sources.txt ----------
// The tree is brought into the build step by step; a line names a file or a folder (ending in /)
// under src/main/java that is not compiled yet; '#' starts a comment. The files in the build are
// linked into target/selected-src, the source root of kapt, kotlinc and javac.
def srcMain = new File(basedir, 'src/main/java').toPath()
def excluded = new File(basedir, 'excluded-sources.txt').readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
def selected = new File(target, 'selected-src'); selected.deleteDir(); selected.mkdirs()
int nSelected = 0
srcMain.toFile().eachFileRecurse { f ->
    if (f.isDirectory()) return
    def rel = srcMain.relativize(f.toPath()).toString().replace(File.separator, '/')
    if (excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
    def link = selected.toPath().resolve(rel); java.nio.file.Files.createDirectories(link.parent)
    java.nio.file.Files.createSymbolicLink(link, f.toPath()); nSelected++
}
log.info("android.groovy: ${nSelected} source files in the build")
// stand-ins for the SDKs that no registry serves (see README), built with the app like the libraries they replace
project.addCompileSourceRoot(new File(basedir, 'stubs/sdk').absolutePath)
// the local stand-in of the remote services (stubs/server), built with the tests, not into the app
project.addTestCompileSourceRoot(new File(basedir, 'stubs/server').absolutePath)

// ---------- 1. resolve ----------
def localFile = { g, a, ext, v -> new File(rs.localRepository.basedir, rs.localRepositoryManager.getPathForLocalArtifact(new DefaultArtifact(g, a, ext, v))) }
def ga = { g, a -> "$g:$a".toString() }
def newer = { String x, String y -> y == null || new ComparableVersion(x) > new ComparableVersion(y) }
def lower = { String v -> v.startsWith('[') || v.startsWith('(') ? v.replaceAll(/[\[\]()\s]/, '').split(',').find { it } : v }
def pins = [:]
project.dependencyManagement?.dependencies?.each { pins[ga(it.groupId, it.artifactId)] = it.version }
def roots = []
[main: 'android.dependencies', test: 'android.testDependencies'].each { sc, p ->
    prop(p, '').trim().split(/\s+/).findAll { it }.each { String c ->
        def (g, a, v) = c.split(':'); roots << [g, a, v, sc]
    }
}
def descCache = [:]
def describe = { String g, String a, String v ->
    descCache.computeIfAbsent("$g:$a:$v".toString()) {
        sys.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    }
}
def wanted = [:], constraint = [:]
roots.each { g, a, v, sc -> if (newer(v, wanted[ga(g, a)])) wanted[ga(g, a)] = v }
def pick = { String k -> pins[k] ?: [wanted[k], constraint[k]].findAll { it }.max { new ComparableVersion(it) } }
def scopeOf = [:]
boolean changed = true
while (changed) {            // walk again until no selected version changes
    changed = false
    scopeOf = [:]
    def queue = roots.collect { g, a, v, sc -> [g, a, sc] }
    while (queue) {
        def (g, a, sc) = queue.remove(0)
        def k = ga(g, a)
        if (scopeOf[k] == 'main' || scopeOf[k] == sc) continue
        scopeOf[k] = sc
        def d = describe(g, a, pick(k))
        d.managedDependencies.each { m ->
            def mk = ga(m.artifact.groupId, m.artifact.artifactId), mv = lower(m.artifact.version)
            if (mv && !mv.contains('$') && newer(mv, constraint[mk])) { constraint[mk] = mv; if (scopeOf[mk]) changed = true }
        }
        d.dependencies.each { dep ->
            if (dep.scope in ['test', 'provided', 'system'] || dep.optional) return
            def ck = ga(dep.artifact.groupId, dep.artifact.artifactId), cv = lower(dep.artifact.version)
            if (newer(cv, wanted[ck])) { wanted[ck] = cv; if (scopeOf[ck]) changed = true }
            queue << [dep.artifact.groupId, dep.artifact.artifactId, sc]
        }
    }
}
// a POM written for the JVM may name foo-desktop / foo-jvm where Gradle would pick foo-android
scopeOf.keySet().findAll { it =~ /-(desktop|jvm)$/ && scopeOf[it.replaceAll(/-(desktop|jvm)$/, '-android')] }.each { scopeOf.remove(it) }
def missing = scopeOf.keySet().findAll { !localFile(*it.split(':'), 'pom', pick(it)).exists() }
new File(target, 'resolved.txt').with { it.parentFile.mkdirs(); it.text = scopeOf.keySet().sort().collect { "$it:${pick(it)}" }.join('\n') + '\n' }
if (missing) fail('not in the repository: ' + missing.collect { "$it:${pick(it)}" }.join(', '))

// ---------- 2. download + unpack ----------
def fwNames = new File(target, 'aapt/framework-names.txt')
def fw = null   // names like attr/lStar present in the framework that aapt2 links against
def framework = {
    if (fw == null) {
        if (!fwNames.exists() || fwNames.lastModified() < frameworkRes.lastModified()) {
            def (rc, out) = run([aapt2, 'dump', 'resources', frameworkRes])
            fwNames.parentFile.mkdirs()
            fwNames.text = (out =~ /resource 0x01\w{6} (\S+)/).collect { it[1] }.join('\n')
        }
        fw = fwNames.readLines() as Set
    }
    fw
}
// Debian's aapt2 is Android 10's and links against the API 29 framework-res.apk; AARs built today use
// <macro> (aapt2 of Android 12+) and framework resources newer than API 29.
def sanitize = { File res ->
    def files = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) files << it }
    def macros = [:]
    files.each { f -> (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
    def fwAttr = { String n -> ('attr/' + n) in framework() }
    files.each { File f ->
        def x = f.getText('UTF-8'), y = x
        y = y.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        y = y.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
        // a framework attribute newer than API 29 (android:lStar) in a <declare-styleable> becomes a
        // local attribute "android_lStar": the R field keeps its name (Styleable_android_lStar)
        y = y.replaceAll(/<attr\b[^>]*?\bname="android:(\w+)"[^>]*?\/>/) { all, n -> fwAttr(n) ? all : "<attr name=\"android_$n\"/>" }
        y = y.replaceAll(/<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> fwAttr(n) ? all : '' }
        y = y.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, n -> fwAttr(n) ? all : '' }
        y = y.replaceAll(/@android:color\/(\w+)/) { all, n -> ('color/' + n) in framework() ? all : '#ff000000' }  // API 31+ dynamic colours
        if (y != x) f.setText(y, 'UTF-8')
    }
}
def resolve = { g, a, ext, v ->
    try { sys.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file } catch (e) { null }
}
def aars = []       // [groupId, artifactId, version, dir]
def jars = []       // [groupId, artifactId, version, scope]
scopeOf.each { k, sc ->
    def (g, a) = k.split(':'); def v = pick(k)
    def packaging = (localFile(g, a, 'pom', v).text =~ /<packaging>\s*([^<\s]+)/).with { it.find() ? it.group(1) : 'jar' }
    if (k in prop('android.forceAar', '').trim().split(/\s+/)) packaging = 'aar'   // POM without packaging, jar holds sources only
    if (packaging == 'pom') return
    def f = packaging == 'aar' ? resolve(g, a, 'aar', v) : null
    if (f) {
        def dir = new File(target, "aars/${g}_${a}")
        def stamp = new File(dir, '.stamp')
        if (!stamp.exists() || stamp.text != "$v:$SANITIZER") {
            dir.deleteDir(); dir.mkdirs()
            new ZipFile(f).withCloseable { z ->
                z.entries().findAll { !it.directory && it.name ==~ /classes\.jar|R\.txt|AndroidManifest\.xml|res\/.*|libs\/.*\.jar/ }.each { e ->
                    def out = new File(dir, e.name); out.parentFile.mkdirs()
                    out.withOutputStream { os -> os << z.getInputStream(e) }
                }
            }
            def res = new File(dir, 'res')
            if (res.isDirectory()) {
                sanitize(res)
                def (rc, out) = run([aapt2, 'compile', '--dir', res, '-o', new File(dir, 'res.flata')])
                if (rc != 0) fail("aapt2 compile $k:$v failed:\n$out")
            }
            stamp.text = "$v:$SANITIZER"
        }
        aars << [g, a, v, dir]
    } else {
        f = resolve(g, a, 'jar', v)
        if (f == null) fail("cannot resolve $k:$v (packaging $packaging)")
        // the root module of a Kotlin-multiplatform library is a metadata-only jar
        if (new ZipFile(f).withCloseable { z -> z.getEntry('META-INF/kotlin-project-structure-metadata.json') && !z.entries().any { it.name.endsWith('.class') } }) return
        jars << [g, a, v, sc]
    }
}

// ---------- 3. flat dependency list ----------
def flat = { g, a, v, sc, File sysPath ->
    def d = new MDep(groupId: g, artifactId: a, version: v, type: 'jar', scope: sysPath ? 'system' : sc)
    if (sysPath) d.systemPath = sysPath.absolutePath
    d.addExclusion(new MExcl(groupId: '*', artifactId: '*'))
    d
}
def deps = new ArrayList(project.dependencies)                      // android-all (provided)
aars.each { g, a, v, dir ->
    if (new File(dir, 'classes.jar').exists()) deps << flat(g, a, v, null, new File(dir, 'classes.jar'))
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { deps << flat(g, "$a-${it.name}", v, null, it) }
}
jars.each { g, a, v, sc -> deps << flat(g, a, v, sc == 'test' ? 'test' : 'compile', null) }
project.model.dependencies = deps
project.dependencyArtifacts = null   // makes Maven resolve the new list before the next mojo
def t1 = System.currentTimeMillis()

// ---------- 4. resources ----------
def aaptDir = new File(target, 'aapt'); aaptDir.mkdirs()
def appManifest = new File(basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(basedir, 'src/main/res')
def appPackage = (appManifest.text =~ /package="([^"]+)"/)[0][1]
def pkgOf = { File dir -> def m = new File(dir, 'AndroidManifest.xml'); m.exists() ? (m.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null }

// merged manifest: the app's, plus the <activity> entries of the AARs (e.g. ui-test-manifest)
def libManifests = aars.collect { new File(it[3], 'AndroidManifest.xml') }.findAll { it.exists() }*.text
def activities = libManifests
        .collectMany { (it =~ /(?s)<activity[\s>](?:[^>]*?\/>|.*?<\/activity>)/).collect { it } }
// and, as one service, the Firebase component registrars that the AARs list under ComponentDiscoveryService,
// less those named in android.skipRegistrars
def skipRegistrars = prop('android.skipRegistrars', '').trim().split(/\s+/).findAll { it }
def registrars = libManifests
        .collectMany { (it =~ /(?s)<service\s[^>]*?"com\.google\.firebase\.components\.ComponentDiscoveryService".*?<\/service>/).collect { it } }
        .collectMany { (it =~ /<meta-data[^>]*?\/>/).collect { it } }.findAll { md -> !skipRegistrars.any { md.contains(":$it\"") } }
if (registrars) activities << ('<service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">\n' +
        registrars.join('\n') + '\n</service>')
def merged = new File(aaptDir, 'AndroidManifest.xml')
// library placeholders (Gradle's manifestPlaceholders) come from android.placeholder.<name> properties
merged.text = appManifest.text.replace('</application>', activities.join('\n').replace('${applicationId}', appPackage)
        .replaceAll(/\$\{(\w+)\}/) { all, n -> prop("android.placeholder.$n", all) } + '\n</application>')

// the ids of the hand-kept R.java files (src/main/java/**/R.java) are handed to aapt2 as stable ids;
// the attrs behind their styleable arrays too (CrystalSeekbar_bar_color = 0 + CrystalSeekbar = {id, ...})
def pinned = [:]
def pin = { String k, String id -> if (pinned[k] && pinned[k] != id) log.warn("android.groovy: $k is both ${pinned[k]} and $id"); pinned[k] = id }
new File(basedir, 'src/main/java').eachFileRecurse { f ->
    if (f.name != 'R.java') return
    String type = null
    def arrays = [:], indexes = [:]
    f.eachLine { l ->
        def c = l =~ /class (\w+)/; if (c.find()) type = c.group(1)
        def m = l =~ /int (\w+) = (0x7f[0-9a-fA-F]{6}|21[0-9]{8});/   // hex or decimal
        if (m.find()) pin("$type/${m.group(1)}", String.format('0x%08x', Long.decode(m.group(2))))
        def a = l =~ /int\[\] (\w+) = (?:new int\[\]\s*)?\{([^}]*)\}/
        if (a.find()) arrays[a.group(1)] = a.group(2).split(',')*.trim().findAll { it }.collect { Long.decode(it) }
        def i = l =~ /static int (\w+)(?: = (\d+))?;/
        if (type == 'styleable' && i.find()) indexes[i.group(1)] = (i.group(2) ?: '0') as int
    }
    indexes.each { n, idx ->
        def arr = arrays.keySet().findAll { n.startsWith(it + '_') }.max { it.length() }
        def attr = arr ? n.substring(arr.length() + 1) : null
        def id = attr && idx < arrays[arr].size() ? arrays[arr][idx] : null
        if (id != null && (id >> 24) == 0x7f && !attr.startsWith('android_')) pin("attr/$attr", String.format('0x%08x', id))
    }
}
def stableIds = new File(aaptDir, 'stable-ids.txt')
// a resource name with dots (com.google.firebase.crashlytics.mapping_file_id) has an R field with '_'
def dotted = [:]
appRes.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /<(\w+) name="(\w+(?:\.\w+)+)"/).each { dotted["${it[1]}/${it[2].replace('.', '_')}".toString()] = "${it[1]}/${it[2]}" } }
stableIds.text = pinned.collect { k, v -> "$appPackage:${dotted[k] ?: k} = $v" }.join('\n') + '\n'

// local stand-ins for framework attributes newer than API 29 (see sanitize())
def stubs = aars.collectMany { new File(it[3], 'res').with { r -> r.exists() ? r.listFiles().findAll { it.name.startsWith('values') }.collectMany { d -> d.listFiles().collectMany { (it.text =~ /<attr name="android_(\w+)"\/>/).collect { it[1] } } } : [] } }.unique()
def stubRes = new File(aaptDir, 'stub/values/values.xml'); stubRes.parentFile.mkdirs()
stubRes.text = '<resources>\n' + stubs.collect { "  <attr name=\"android_$it\" format=\"float|integer|reference|color|dimension|boolean|string\"/>" }.join('\n') + '\n</resources>\n'

def aapt2run = { List cmd -> def (rc, out) = run(cmd); if (rc != 0) fail("${cmd.take(2).join(' ')} failed:\n$out"); out }
def appFlat = new File(aaptDir, 'app.flata'), stubFlat = new File(aaptDir, 'stub.flata')
if (appRes.isDirectory()) aapt2run([aapt2, 'compile', '--dir', appRes, '-o', appFlat]) else appFlat.delete()
aapt2run([aapt2, 'compile', '--dir', stubRes.parentFile.parentFile, '-o', stubFlat])
def apk = new File(aaptDir, 'resources.ap_')
def cmd = [aapt2, 'link', '-o', apk, '-I', frameworkRes, '--manifest', merged, '--auto-add-overlay',
           '--stable-ids', stableIds, '--output-text-symbols', new File(aaptDir, 'R.txt'), stubFlat]
// -R = overlay, later ones win: dependencies before the libraries using them, the app last
aars.reverse().collect { new File(it[3], 'res.flata') }.findAll { it.exists() }.each { cmd += ['-R', it] }
if (appFlat.exists()) cmd += ['-R', appFlat]
def appAssets = new File(basedir, 'src/main/assets'); if (appAssets.isDirectory()) cmd += ['-A', appAssets]   // read through AssetManager
aapt2run(cmd)

// R classes for the AARs: each AAR's own symbols (its R.txt), with the ids aapt2 gave them
def finalIds = [:]
new File(aaptDir, 'R.txt').eachLine { l -> def p = l.split(' ', 4); finalIds["${p[1]}/${p[2]}".toString()] = p[3] }
def lost = pinned.findAll { k, v -> finalIds[k] != v }.keySet()
if (lost) log.warn("android.groovy: ${lost.size()} hand-kept R ids have no matching resource, e.g. ${lost.take(5)}")
def rDir = new File(target, 'generated-sources/android-r'); rDir.deleteDir()
def writeR = { String pkg, List<String> rtxtLines ->          // R.txt lines -> non-final R class
    def byType = new TreeMap<String, TreeMap<String, String>>()
    rtxtLines.each { l ->
        def p = l.split(' ', 4); if (p.length < 4) return
        def v = finalIds["${p[1]}/${p[2]}".toString()] ?: p[3]
        byType.computeIfAbsent(p[1]) { new TreeMap() }[p[2]] = p[0] == 'int[]' ? "int[] ${p[2]} = new int[] $v" : "int ${p[2]} = $v"
    }
    def src = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { t, fields -> src << "  public static final class $t {\n" << fields.values().collect { "    public static $it;\n" }.join() << "  }\n" }
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = src << '}\n'
}
def handKept = { String pkg -> new File(basedir, "src/main/java/${pkg.replace('.', '/')}/R.java").exists() }
aars.findAll { new File(it[3], 'R.txt').length() > 0 && pkgOf(it[3]) }.groupBy { pkgOf(it[3]) }.each { pkg, libs ->
    if (!handKept(pkg)) writeR(pkg, libs.collectMany { new File(it[3], 'R.txt').readLines() })
}
// the app's own R: hand-kept if present, else every symbol (like aapt's R.java)
if (!handKept(appPackage)) writeR(appPackage, new File(aaptDir, 'R.txt').readLines())
project.addCompileSourceRoot(rDir.absolutePath)

// Robolectric (binary resources mode) reads this from the test classpath
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${merged.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=$appPackage\n"
log.info("android.groovy: ${aars.size()} AARs + ${jars.size()} jars in ${t1 - t0} ms, resources in ${System.currentTimeMillis() - t1} ms")
