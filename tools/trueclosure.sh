#!/usr/bin/env bash
# usage: trueclosure.sh [-why NAME.java ...]  -> the Java files javac really loads (and their errors) when compiling the
# start path's Java roots (ThanosApp's Java imports, NavActivity, Hilt_ThanosApp); files in the build come from
# target/classes and are not re-parsed. Output: /tmp/tc_errs.txt (errors per file, sorted), /tmp/tc_loaded.txt.
# -why prints a reference chain from a root to the file.
M=$(cd "$(dirname "$0")/.." && pwd); CP="$M/target/classes:$(cat $M/target/cp.txt)"; SP="$M/src/main/java:$M/stubs/java:$M/target/generated-sources/r"
ROOTS=$(grep -oE "^import (app\.ui\.support|now|github)\S+" $M/src/main/java/now/fortuitous/thanos/ThanosApp.kt | awk '{print $2}' | while read c; do f=$M/src/main/java/$(echo $c | tr . /).java; [ -f $f ] && echo $f; done; echo $M/src/main/java/now/fortuitous/thanos/main/NavActivity.java $M/src/main/java/now/fortuitous/thanos/Hilt_ThanosApp.java)
T=$(mktemp -d)
javac -verbose -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -cp "$CP" -sourcepath "$SP" -d $T/o $ROOTS > $T/v 2>&1
{ grep -oE "parsing started DirectoryFileObject\[[^]]+" $T/v | sed -E 's/.*\[([^:]+):(.*)/\1\/\2/'; printf '%s\n' $ROOTS; } | sort -u > /tmp/tc_loaded.txt
grep -oE "^/\S+\.java:[0-9]+: error" $T/v | sed 's/:[0-9]*: error//' | sort | uniq -c | sort -rn > /tmp/tc_errs.txt
echo "loaded $(wc -l < /tmp/tc_loaded.txt) source files; $(wc -l < /tmp/tc_errs.txt) with errors; $(awk '{s+=$1} END {print s}' /tmp/tc_errs.txt) errors (-> /tmp/tc_errs.txt)"
printf '%s\n' $ROOTS > $T/roots
M=$M python3 - "$T/roots" "$@" <<'PY'
import json,os,sys,re,collections
M=os.environ.get('M','.'); files=[]
for b in ['src/main/java','stubs/java']:
    for dp,_,fs in os.walk(os.path.join(M,b)):
        for f in fs:
            if f.endswith('.java') and f.count('.')==1: files.append(os.path.join(dp,f))
loaded=set(l.strip() for l in open('/tmp/tc_loaded.txt'))
byname=collections.defaultdict(list)
for f in loaded: byname[os.path.basename(f)[:-5]].append(f)
roots=[l.strip() for l in open(sys.argv[1]) if l.strip()]
whys=[a for a in sys.argv[2:] if a!='-why']
if not whys: sys.exit()
par={r:None for r in roots}; q=collections.deque(roots)
while q:
    f=q.popleft()
    t=open(f,errors='replace').read(); t=re.sub(r'/\*.*?\*/','',t,flags=re.S); t=re.sub(r'//[^\n]*','',t)
    for w in set(re.findall(r'\b[A-Z]\w*',t)):
        for d in byname.get(w,[]):
            if d not in par: par[d]=f; q.append(d)
for w in whys:
    g=[f for f in par if f.endswith('/'+w)]
    if not g: print(w,'not loaded'); continue
    g=g[0]; ch=[]
    while g: ch.append(os.path.basename(g)); g=par[g]
    print(' <- '.join(ch))
PY
rm -rf $T
