#!/usr/bin/env python3
"""usage: pom_sources.py JAVA_LIST [KOTLIN_LIST]
Rewrites the build lists in pom.xml: the javac <includes> (paths relative to a source root) and the
kotlin-maven-plugin <sourceDirs> (one per .kt file), from lists of files (paths from the project root).
A file comes into the build when it compiles (see README, "Bringing files in")."""
import re, sys
ROOTS = ['src/main/java/', 'stubs/java/']
def rel(p):
    for r in ROOTS:
        if p.startswith(r): return p[len(r):]
    raise SystemExit('not under a source root: ' + p)
def read(f): return sorted({l.strip() for l in open(f) if l.strip()})
pom = open('pom.xml').read()
java = ['**/R.java', '**/R$*.java'] + [rel(p) for p in read(sys.argv[1])]
inc = ''.join(f'                <include>{j}</include>\n' for j in java)
pom = re.sub(r'(<includes>\n)(?:.*\n)*?(\s*</includes>)', lambda m: m.group(1) + inc + m.group(2).lstrip('\n'), pom, count=1)
if len(sys.argv) > 2:
    kt = ''.join(f'                <sourceDir>${{project.basedir}}/{k}</sourceDir>\n' for k in read(sys.argv[2]))
    pom = re.sub(r'(<sourceDirs>\n)(?:\s*<sourceDir>.*\n|\s*<!-- KOTLIN-SOURCES -->\n)*', lambda m: m.group(1) + kt, pom, count=1)
open('pom.xml', 'w').write(pom)
