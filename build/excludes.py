#!/usr/bin/env python3
"""Recomputes the staged build: compiles every source folder under src/main/java and stubs/ with the
generated R, drops each folder that has an error (and then those that needed it) until the rest compiles,
and writes the dropped folders into pom.xml as the compiler plugin's <exclude> patterns.

Run from the project's root after `mvn generate-sources`: python3 build/excludes.py
"""
import os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src', 'main', 'java')
MARK = "<!-- The staged build: folders that do not compile yet (README, 'Parts out of the build') -->"

cp_file = os.path.join(tempfile.mkdtemp(), 'cp')
subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=' + cp_file], check=True, cwd=ROOT)
jars = [p for p in open(cp_file).read().strip().split(':') if not p.endswith('.aar')]
classpath = ':'.join(jars + [os.path.join(ROOT, 'target', 'classes')])
lombok = [p for p in jars if '/lombok/' in p]


def java_files(top):
    return [os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs if f.endswith('.java')]


STUBS = os.path.join(ROOT, 'stubs')


def folder(path):
    return os.path.relpath(os.path.dirname(path), STUBS if path.startswith(STUBS + os.sep) else SRC)


fixed = java_files(os.path.join(ROOT, 'target', 'generated-sources', 'r'))
sources = java_files(SRC) + java_files(STUBS)
excluded = set()
out = tempfile.mkdtemp()
while True:
    files = [f for f in sources if folder(f) not in excluded]
    listing = os.path.join(out, 'sources')
    with open(listing, 'w') as f:
        f.write('\n'.join(files + fixed))
    run = subprocess.run(['javac', '-J-Xmx3g', '-d', os.path.join(out, 'classes'), '-cp', classpath,
                          '-processorpath', ':'.join(lombok), '-implicit:none', '-Xmaxerrs', '1000000',
                          '-nowarn', '--release', '17', '-sourcepath', '', '@' + listing],
                         capture_output=True, text=True, cwd=ROOT)
    failing = set(re.findall(r'^(/\S+?\.java):\d+: error', run.stderr, re.M))
    outside = [f for f in failing if not f.startswith((SRC + os.sep, STUBS + os.sep))]
    if outside:
        sys.exit('R does not compile:\n' + run.stderr[:5000])
    if not failing:
        if run.returncode != 0:
            sys.exit('javac failed:\n' + run.stderr[:5000])
        break
    excluded |= {folder(f) for f in failing}
    print(f'{len(failing)} files fail; {len(excluded)} folders out', file=sys.stderr)

pom = open(os.path.join(ROOT, 'pom.xml')).read()
start = pom.index(MARK) + len(MARK) + 1
end = pom.index('          </excludes>', start)
# A folder pattern would also drop the generated R of that package: name such folders' files one by one.
R_DIR = os.path.join(ROOT, 'target', 'generated-sources', 'r')
patterns = []
for d in sorted(excluded):
    if os.path.exists(os.path.join(R_DIR, d, 'R.java')):
        patterns += sorted(os.path.relpath(f, SRC) for f in sources if f.startswith(SRC + os.sep) and folder(f) == d)
    else:
        patterns.append(f'{d}/*.java')
lines = ''.join(f'            <exclude>{p}</exclude>\n' for p in patterns)
open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom[:start] + lines + pom[end:])
print(f'{len(files)} files compile; {len(excluded)} folders excluded')
