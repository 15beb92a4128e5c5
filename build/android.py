#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by pom.xml in generate-sources; argument: the android-all jar).

1. Copies the sources (src/main/java and stubs/) to target/src.
2. Unpacks the AARs that the dependency plugin copied to target/aar/{main,test}: their classes into target/classes or
   target/test-classes, their res into target/aar-res.
3. Links the app's res with the libraries' res with Debian's aapt2 against Debian's framework-res.apk (API 29), plus a small
   framework apk made here for what API 30-35 added (attr lStar, the system colours), at their ids in the android-all jar.
   The ids named in the four shipped R.java files are kept (--stable-ids); the libraries' R classes and
   com.norribex.admodule.R are generated and compiled into target/classes.
4. Tells Robolectric where the manifest and the linked resources are (test_config.properties).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
SHIPPED_R = ['com/norribex/and_ar_draw/R.java', 'com/norribex/bottomnavigation/R.java',
             'com/brarario/drawpal/R.java', 'com/norribex/firebase_module/R.java']
GENERATED_R_PACKAGES = ['com.norribex.admodule']
ANY = 'reference|string|integer|boolean|color|float|dimension|fraction'


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (' '.join(cmd[:3]), r.stdout[-20000:], r.stderr[-20000:]))
    return r.stdout


def write_if_changed(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path).read() == text:
        return False
    open(path, 'w').write(text)
    return True


def copy_sources():
    out = os.path.join(T, 'src')
    wanted = {}
    for base in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, base)):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, os.path.join(ROOT, base))
                if f.endswith(('.kt', '.java')):
                    wanted[rel] = src
    for d, _, files in os.walk(out):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, out) not in wanted:
                os.remove(p)
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if not os.path.exists(dst) or open(dst, 'rb').read() != open(src, 'rb').read():
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def unpack_aars():
    """Returns [(name, res dir or None, manifest package, has R symbols)] of the main AARs."""
    libs = []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(T, 'aar', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            dest = os.path.join(T, 'aar-res', name)
            with zipfile.ZipFile(aar) as z:
                if not os.path.exists(dest + '.done'):
                    for entry in z.namelist():
                        if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                            with zipfile.ZipFile(z.open(entry)) as jar:
                                for member in jar.namelist():
                                    if member != 'META-INF/MANIFEST.MF':
                                        jar.extract(member, os.path.join(T, classes))
                        elif entry.startswith('res/') and scope == 'main':
                            z.extract(entry, dest)
                    open(dest + '.done', 'w').close()
                if scope == 'main':
                    package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
                    symbols = 'R.txt' in z.namelist() and z.read('R.txt').strip() != b''
                    res = os.path.join(dest, 'res')
                    libs.append((name, res if os.path.isdir(res) else None, package, symbols))
    return libs


def inline_macros(res):
    """aapt2 of API 29 knows no <macro>: put each @macro/x's value where it is used, and drop the macros."""
    values = glob.glob(os.path.join(res, 'values*', '*.xml'))
    macros = {}
    for v in values:
        for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(v).read()):
            macros[name] = body.strip()
    if not macros:
        return
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f).read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w').write(new)


def stable_ids():
    """The ids of the shipped R.java files as an aapt2 --stable-ids file, attrs named by styleable entries included."""
    lines = {}
    for path in SHIPPED_R:
        text = open(os.path.join(ROOT, 'src/main/java', path)).read()
        for kind, body in re.findall(r'class (\w+) \{(.*?)\n\s*private \1\(\)', text, re.S):
            if kind == 'styleable':
                for name, ids in re.findall(r'int\[\] (\w+) = new int\[\] \{([^}]*)\}', body):
                    ids = [int(i) for i in re.findall(r'\d+', ids)]
                    for entry, index in re.findall(r'int %s_(\w+) = (\d+);' % name, body):
                        if not entry.startswith('android_'):
                            lines['attr/' + entry] = ids[int(index)]
            else:
                for name, value in re.findall(r'int (\w+) = (\d+);', body):
                    lines['%s/%s' % (kind, name)] = int(value)
    return ''.join('com.norribex.and_ar_draw:%s = 0x%08x\n' % kv for kv in sorted(lines.items()))


def extra_framework(android_all):
    """A framework apk holding the attrs and colours newer than framework-res.apk, at the android-all jar's ids."""
    apk = os.path.join(T, 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    work = os.path.join(T, 'android-extra')
    old = run('aapt2', 'dump', 'resources', FRAMEWORK)
    known = set(re.findall(r'resource 0x01\w+ (\w+/\w+)', old))
    entries, ids = [], []
    for kind in ('attr', 'color'):
        out = run('javap', '-cp', android_all, '-constants', 'android.R$' + kind)
        for name, value in re.findall(r'int (\w+) = (\d+);', out):
            if '%s/%s' % (kind, name) not in known:
                entries.append('<attr name="%s" format="%s"/>' % (name, 'float' if name == 'lStar' else ANY) if kind == 'attr'
                               else '<color name="%s">#ff000000</color>' % name)
                ids.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value)))
    os.makedirs(os.path.join(work, 'res/values'), exist_ok=True)
    open(os.path.join(work, 'res/values/values.xml'), 'w').write('<resources>%s</resources>' % ''.join(entries))
    open(os.path.join(work, 'res/values/public.xml'), 'w').write('<resources>%s</resources>' % ''.join(ids))
    open(os.path.join(work, 'AndroidManifest.xml'), 'w').write('<manifest package="android"/>')
    run('aapt', 'package', '-x', '-f', '-M', os.path.join(work, 'AndroidManifest.xml'), '-S', os.path.join(work, 'res'),
        '-F', apk)
    return apk


def link(libs, android_all):
    flat = os.path.join(T, 'res-flat')
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, res, package, symbols in libs:
        if res:
            out = os.path.join(flat, name + '.zip')
            if not os.path.exists(out):
                inline_macros(res)
                run('aapt2', 'compile', '--dir', res, '-o', out)
            overlays += ['-R', out]
    app = os.path.join(flat, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    run('aapt2', 'compile', '--dir', os.path.join(ROOT, 'src/main/res'), '-o', app)
    ids = os.path.join(T, 'stable-ids.txt')
    write_if_changed(ids, stable_ids())
    gen = os.path.join(T, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    packages = sorted({p for _, _, p, s in libs if s} | set(GENERATED_R_PACKAGES))
    assets = os.path.join(ROOT, 'src/main/assets')
    run('aapt2', 'link', '-o', os.path.join(T, 'app.ap_'), '-I', extra_framework(android_all), '-I', FRAMEWORK,
        '--manifest', MANIFEST, '--stable-ids', ids, '--auto-add-overlay', *(['-A', assets] if os.path.isdir(assets) else []),
        '--java', gen, '--custom-package', packages[0], '--extra-packages', ':'.join(packages[1:]),
        '--no-version-vectors', *overlays, '-R', app)
    sources = sorted(glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True))
    digest = hashlib.sha256(b''.join(open(s, 'rb').read() for s in sources)).hexdigest()
    stamp = os.path.join(T, 'r-gen.sha256')
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        run('javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', os.path.join(T, 'classes'), *sources)
        open(stamp, 'w').write(digest)


def main():
    android_all = sys.argv[1]
    copy_sources()
    libs = unpack_aars()
    link(libs, android_all)
    write_if_changed(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'),
                     'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.norribex.and_ar_draw\n'
                     % (MANIFEST, os.path.join(T, 'app.ap_')))


if __name__ == '__main__':
    main()
