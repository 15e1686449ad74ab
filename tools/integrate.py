#!/usr/bin/env python3
"""integrate.py: find the set of .java/.kt files (project roots + stubs) that compile together, iterating
kotlinc (Java seen only through the compiling Java set) and javac until stable; writes target/int/java.txt and
kt.txt, which `python3 tools/pom_sources.py target/int/java.txt target/int/kt.txt` puts into pom.xml.
Needs a build first (AAR classes and R classes in target/) and the class path in target/cp.txt:
  mvn -B -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile"""
import os, re, subprocess, shutil, sys
M=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); OUT=M+'/target/int'; os.makedirs(OUT,exist_ok=True)
ROOTS=[M+'/src/main/java',M+'/stubs/java']
RGEN=M+'/target/generated-sources/r'
CP=M+'/target/classes:'+open(M+'/target/cp.txt').read().strip()
KC=os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin')
import glob
KCP=':'.join([f'{KC}/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar',f'{KC}/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar',f'{KC}/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar',f'{KC}/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[0],glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/*.jar'))[0],os.path.expanduser('~/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar')])
def allfiles(ext):
    r=[]
    for root in ROOTS:
        for dp,_,fs in os.walk(root):
            for f in fs:
                if f.endswith(ext) and f.count('.')==1: r.append(os.path.join(dp,f))
    return r
J=set(allfiles('.java')); K=set(allfiles('.kt'))
# tools/kept-out.txt: files that stay out of the build (second copies of a class), path<TAB>why
KEPT={os.path.join(M,l.split('\t')[0].strip()) for l in open(M+'/tools/kept-out.txt') if l.strip() and not l.startswith('#')}
J-=KEPT; K-=KEPT
def farm(js):
    d=OUT+'/farm'; shutil.rmtree(d,ignore_errors=True)
    for f in js:
        for root in ROOTS:
            if f.startswith(root+'/'):
                p=os.path.join(d,os.path.relpath(f,root)); os.makedirs(os.path.dirname(p),exist_ok=True); os.symlink(f,p); break
    return d
it=0
while True:
    it+=1; changed=False
    shutil.rmtree(OUT+'/k',ignore_errors=True); shutil.rmtree(OUT+'/j',ignore_errors=True)
    if K:
        d=farm(J)
        open(OUT+'/klist','w').write('\n'.join(sorted(K)))
        r=subprocess.run(['java','-Xmx8g','-cp',KCP,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-nowarn','-jvm-target','17','-no-stdlib','-no-reflect',
           '-Xplugin='+KC+'/kotlin-compose-compiler-plugin/2.1.0/kotlin-compose-compiler-plugin-2.1.0.jar','-Xplugin='+M+'/target/kotlin-plugins/parcelize-compiler.jar','-cp',CP,'-Xjava-source-roots='+d+','+RGEN,'-d',OUT+'/k']+sorted(K),capture_output=True,text=True)
        bad=set()
        for l in r.stderr.splitlines():
            m=re.match(r'^(\S+\.kt):\d+:\d+: error',l)
            if m: bad.add(os.path.abspath(os.path.join(M,m.group(1))) if not m.group(1).startswith('/') else m.group(1))
        if r.returncode!=0 and not bad:
            print('kotlinc failed without file errors:\n'+r.stderr[-2000:]); bad=set(K)
        open(OUT+f'/kerr{it}','w').write(r.stderr)
        print(f'pass {it} kotlin: {len(K)} files, {len(bad)} with errors',flush=True)
        if bad: K-=bad; changed=True; continue
    open(OUT+'/jlist','w').write('\n'.join(sorted(J)))
    r=subprocess.run(['javac','-nowarn','-proc:none','-implicit:none','-encoding','UTF-8','--release','17','-Xmaxerrs','1000000','-XDshould-stop.ifError=FLOW',
        '-cp',OUT+'/k:'+CP,'-sourcepath',RGEN,'-d',OUT+'/j','@'+OUT+'/jlist'],capture_output=True,text=True)
    bad={m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error',r.stderr,re.M)}
    bad-= {b for b in bad if b.startswith(RGEN)}
    open(OUT+f'/jerr{it}','w').write(r.stderr)
    print(f'pass {it} java: {len(J)} files, {len(bad)} with errors',flush=True)
    if bad: J-=bad; changed=True
    elif r.returncode!=0: print(r.stderr[-2000:]); break
    if not changed: break
open(OUT+'/java.txt','w').write('\n'.join(sorted(os.path.relpath(f,M) for f in J))+'\n')
open(OUT+'/kt.txt','w').write('\n'.join(sorted(os.path.relpath(f,M) for f in K))+'\n')
print('java',len(J),'kotlin',len(K))
