#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts each AAR's classes on the class path and makes R.

Maven puts no AAR on a class path, so this unpacks every AAR that target/aars.txt lists (written by
maven-dependency-plugin:build-classpath), copies the classes of its classes.jar and libs/*.jar into
target/classes, and runs Debian's aapt over the app's res and every AAR's res. aapt writes the R sources
(one R per library package too) and target/resources.ap_, which Robolectric reads through
com/android/tools/test_config.properties on the test class path.
"""
import os, re, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
unpacked = os.path.join(target, 'aar')
gen = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# TUIKit is not served; its stand-in (stubs/) reads TUIKit's R, which aapt makes from the app's res.
OWN_EXTRA = ['com.tencent.qcloud.tim.uikit']

paths = open(os.path.join(target, 'aars.txt')).read().strip().split(os.pathsep)
res_dirs, packages = [], []
os.makedirs(classes, exist_ok=True)
for aar in sorted(p for p in paths if p.endswith('.aar')):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.exists(os.path.join(out, '.done')):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [m for m in z.namelist() if not m.startswith('META-INF/')])
        for root, _, files in os.walk(os.path.join(out, 'res')):
            for f in files:
                if f.endswith('.xml'):
                    path = os.path.join(root, f)
                    text = open(path, encoding='utf-8').read()
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    if fixed != text:
                        open(path, 'w', encoding='utf-8').write(fixed)
        open(os.path.join(out, '.done'), 'w').close()
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))

os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', FRAMEWORK, '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(packages + OWN_EXTRA), '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.valdevio.moka\n'
            % (manifest, os.path.join(target, 'resources.ap_')))
