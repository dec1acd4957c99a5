#!/usr/bin/env python3
"""Android resources for the Maven build, in place of Gradle's Android plugin.

Usage: android-res.py TARGET_DIR (run by exec-maven-plugin in generate-sources)
- unpacks each AAR that maven-dependency-plugin copied to TARGET/aar-files, its classes into
  TARGET/classes;
- links src/main/res and the AARs' res with Debian's aapt against framework-res.apk into
  TARGET/resources.ap_;
- writes R for the app and com.example.ringtonelibrary, and for each AAR's package its own
  symbols with the app's values;
- writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.solveto.wukongskitsarefree'
EXTRA_PACKAGES = ['com.example.ringtonelibrary']

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
aar_files = os.path.join(target, 'aar-files')
unpacked = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
assets = os.path.join(base, 'src', 'main', 'assets')


def unpack_aars():
    """Unzips each AAR; returns (res dir, package, R.txt) of those with resources."""
    libs = []
    for name in sorted(os.listdir(aar_files)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, name[:-4])
        with zipfile.ZipFile(os.path.join(aar_files, name)) as aar:
            aar.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs_dir = os.path.join(dest, 'libs')
        if os.path.isdir(libs_dir):
            jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # META-INF keeps each library's .kotlin_module, which lists its top-level functions
                    z.extractall(classes, [m for m in z.namelist() if m != 'META-INF/MANIFEST.MF'])
        res = os.path.join(dest, 'res')
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(res) and os.listdir(res):
            fix_ids(res)
            libs.append((res, package, os.path.join(dest, 'R.txt')))
    return libs


def fix_ids(res):
    """aapt2 writes <id name="x"/>; aapt v1 knows only <item name="x" type="id"/>."""
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for xml in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, xml)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def framework_extension():
    """android:lStar (API 31) is missing from Debian's framework-res (API 29): a tiny apk declares it."""
    root = os.path.join(target, 'fwext')
    os.makedirs(os.path.join(root, 'res', 'values'), exist_ok=True)
    open(os.path.join(root, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(root, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    apk = os.path.join(target, 'fwext.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(root, 'AndroidManifest.xml'),
                    '-S', os.path.join(root, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, wanted, values):
    """An R class of package holding the wanted symbols with the app's values."""
    by_type = {}
    for (kind, name) in wanted:
        if (kind, name) in values:
            by_type.setdefault(kind, []).append((name,) + values[(kind, name)])
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for name, java_type, value in sorted(by_type[kind]):
            if java_type == 'int[]':
                value = '{ %s }' % value.strip('{} ')
            lines.append('    public static final %s %s = %s;' % (java_type, name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = unpack_aars()
    symbols_dir = os.path.join(target, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
    for res, _, _ in libs:
        command += ['-S', res]
    # aapt writes R.txt only beside an R.java (-J), which is left unused
    command += ['-I', FRAMEWORK, '-I', framework_extension(), '-J', symbols_dir, '--output-text-symbols', symbols_dir,
                '-F', os.path.join(target, 'resources.ap_')]
    if os.path.isdir(assets):
        command += ['-A', assets]
    subprocess.run(command, check=True)
    values = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    # Debian's aapt writes every package's R to the same file: R comes from R.txt instead.
    done = {APP_PACKAGE} | set(EXTRA_PACKAGES)
    for package in done:
        write_r(package, values, values)
    for _, package, r_txt in libs:
        if package not in done and os.path.isfile(r_txt):
            done.add(package)
            write_r(package, read_symbols(r_txt), values)
    config = os.path.join(target, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
        'android_custom_package=%s\n' % (manifest, os.path.join(target, 'resources.ap_'),
                                          assets, APP_PACKAGE))


main()
