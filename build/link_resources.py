#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-files, puts their classes into target/classes,
and links the app's resources with theirs into one resource APK with Debian's aapt, writing R.java
for the app's package and for each library package.

Usage: link_resources.py BASEDIR TARGET FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aar_dir = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)



def dedupe_styleable(match):
    seen, lines = set(), []
    for line in match.group(0).split('\n'):
        attr = re.search(r'<attr name="([^"]+)"', line)
        if attr and attr.group(1) in seen and line.rstrip().endswith('/>'):
            continue
        if attr:
            seen.add(attr.group(1))
        lines.append(line)
    return '\n'.join(lines)


def rewrite(res, out):
    """Copies res to out, rewriting the forms this aapt does not read: <id> tags, attributes
    that a declare-styleable names twice or gives the framework's a format, and ids used before
    the layout declares them."""
    if not os.path.isdir(out):
        shutil.copytree(res, out)
        for xml in glob.glob(os.path.join(out, '*', '*.xml')):
            if not os.path.basename(os.path.dirname(xml)).startswith('values'):
                text = open(xml, encoding='utf-8').read()
                if '"@id/' in text:
                    open(xml, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
        for values in glob.glob(os.path.join(out, 'values*', '*.xml')):
            text = open(values, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, fixed, flags=re.S)
            if fixed != text:
                open(values, 'w', encoding='utf-8').write(fixed)
    return out


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aar-files', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_dir, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(rewrite(res, os.path.join(target, 'aar-res', name)))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
       '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    cmd += ['-S', res]
extra = sorted(set(packages) - {'com.tools.screenshot'})
if extra:
    cmd += ['--extra-packages', ':'.join(extra)]
sys.exit(subprocess.call(cmd))
