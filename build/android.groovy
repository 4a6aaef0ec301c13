// Build step for plain Maven (run by gmavenplus in generate-sources): puts the classes of every AAR on the class
// paths, and runs Debian's aapt over the app's resources and the AARs' resources to make R, the resource package and
// the test_config.properties that Robolectric reads. Set -Daapt.skip=true to reuse the last R.
import java.util.zip.*
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def build = new File(project.build.directory)
def base = project.basedir
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def libs = []   // [name, res dir, package, R.txt not empty]

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def name = "${a.groupId}/${a.artifactId}-${a.baseVersion}"
    def jar = new File(build, "aar/${name}.jar")
    def res = new File(build, "aar-res/${a.groupId}.${a.artifactId}")
    if (!jar.exists() || jar.lastModified() < a.file.lastModified()) {
        jar.parentFile.mkdirs()
        def zip = new ZipFile(a.file)
        def out = new ZipOutputStream(new FileOutputStream(jar))
        def names = [] as Set
        zip.entries().findAll { it.name == 'classes.jar' || (it.name.startsWith('libs/') && it.name.endsWith('.jar')) }.each { e ->
            def inner = new ZipInputStream(zip.getInputStream(e))
            for (def ie = inner.nextEntry; ie != null; ie = inner.nextEntry) {
                if (ie.directory || !names.add(ie.name)) continue
                out.putNextEntry(new ZipEntry(ie.name)); out << inner; out.closeEntry()
            }
        }
        out.close()
        res.deleteDir()
        zip.entries().findAll { !it.directory && (it.name.startsWith('res/') || it.name in ['AndroidManifest.xml', 'R.txt']) }.each { e ->
            def f = new File(res, e.name); f.parentFile.mkdirs(); f.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
        mendResources(new File(res, 'res'))
    }
    a.file = jar
    a.artifactHandler = jarHandler
    def manifest = new File(res, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/)[0][1] : null
    def rtxt = new File(res, 'R.txt')
    if (new File(res, 'res').exists() || (rtxt.exists() && rtxt.length() > 0)) libs << [name, new File(res, 'res'), pkg, rtxt.exists() && rtxt.length() > 0]
}

// aapt v1 (Android 10) reads older resource syntax than today's AARs use: mend a copy.
def mendResources(File dir) {
    if (!dir.exists()) return
    dir.eachDir { d -> def m = d.name =~ /-v(\d+)/; if (m.find() && m.group(1).toInteger() >= 30) d.deleteDir() }
    def macros = [:]
    dir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        (t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    dir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'), o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { n, v -> t = t.replace("@macro/${n}\"", "${v}\"").replace("@macro/${n}<", "${v}<") }
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]+"/, '$1')
            t = t.replaceAll(/<attr\s+format="[^"]+"\s+(name="android:[^"]+")/, '<attr $1')
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1" format="fraction">$2</item>')
            t = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
        } else {
            t = t.replace('"@id/', '"@+id/')
        }
        if (t != o) f.write(t, 'UTF-8')
    }
}

def aapt = { List<File> resDirs, File apk, File gen, File assets ->
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "${base}/src/main/AndroidManifest.xml",
               '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk.path]
    if (gen) { gen.mkdirs(); cmd += ['-J', gen.path] }
    if (assets.exists()) cmd += ['-A', assets.path]
    resDirs.each { cmd += ['-S', it.path] }
    def extra = (libs.findAll { it[3] && it[2] }.collect { it[2] } + ['org.welraria.mobile.idx.review']).unique()
    cmd += ['--extra-packages', extra.join(':')]
    def p = cmd.execute(); def err = new StringBuffer(); p.consumeProcessErrorStream(err); p.inputStream.text; p.waitFor()
    if (p.exitValue() != 0) throw new RuntimeException("aapt failed:\n${err}")
}

def gen = new File(build, 'generated-sources/r')
project.addCompileSourceRoot(gen.path)
if (System.getProperty('aapt.skip') != 'true') {
    def appRes = new File(base, 'src/main/res')
    def libRes = libs.findAll { it[1].exists() }.collect { it[1] }
    gen.deleteDir()
    aapt([appRes] + libRes, new File(build, 'resources.ap_'), gen, new File(base, 'src/main/assets'))
    // Core reads ColorStateListItem_android_lStar on SDK 31+, which aapt for API 29 can't declare.
    gen.eachFileRecurse { f ->
        if (f.name != 'R.java') return
        def t = f.text
        if (t.contains('int ColorStateListItem_lStar'))
            f.text = t.replaceFirst(/(public static( final)? int ColorStateListItem_lStar\s*=\s*\d+;)/, '$1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;')
    }
    // Local runs and tests: the settings overlay points the app at the backend stand-in on this machine.
    def overlay = new File(build, 'res-overlay/values')
    overlay.mkdirs()
    def port = session.userProperties['backend.port'] ?: project.properties['backend.port']
    def given = new File(base, 'src/test/res-overlay/values/overlay.xml')
    if (given.exists()) new File(overlay, 'overlay.xml').text = given.text.replace('@backend.port@', port)
    aapt([overlay.parentFile, appRes] + libRes, new File(build, 'resources-local.ap_'), null, new File(base, 'src/main/assets'))
}
def config = new File(build, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${base}/src/main/AndroidManifest.xml
android_merged_assets=${base}/src/main/assets
android_resource_apk=${build}/resources-local.ap_
android_custom_package=org.welraria.mobile.indexing.review
"""
