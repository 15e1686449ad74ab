#!/usr/bin/env bash
# usage: check.sh FILE.java|FILE.kt ...   -> compile errors in the given files only (the rest of the tree is read
# from the source path), then a count. Java: javac; Kotlin: kotlinc with the Java tree as source roots.
# Needs the build's target/ (AAR and R classes) and target/cp.txt (see tools/integrate.py).
M=$(cd "$(dirname "$0")/.." && pwd); CP="$M/target/classes:$(cat $M/target/cp.txt)"
SP="$M/src/main/java:$M/stubs/java:$M/target/generated-sources/r"
J=(); K=(); for f in "$@"; do f=$(readlink -f "$f"); case $f in *.java) J+=("$f");; *.kt) K+=("$f");; esac; done
T=$(mktemp -d)
if [ ${#J[@]} -gt 0 ]; then
  printf '%s\n' "${J[@]}" > $T/list
  javac -nowarn -proc:none -implicit:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
    -cp "$CP" -sourcepath "$SP" -d $T/o @$T/list 2> $T/err
  python3 - "$T/err" "$T/list" <<'PY'
import sys,re
files=set(open(sys.argv[2]).read().split()); out=[]; keep=False; n=0
for l in open(sys.argv[1]):
    m=re.match(r'^(/\S+\.java):\d+: (error|warning)',l)
    if m: keep = m.group(1) in files and m.group(2)=='error'; n+=keep
    elif re.match(r'^\d+ (error|warning)',l): keep=False
    if keep: out.append(l)
sys.stdout.write(''.join(out)); print(f'== javac: {n} error(s) in the {len(files)} given Java file(s)')
PY
fi
if [ ${#K[@]} -gt 0 ]; then
  KC=$HOME/.m2/repository/org/jetbrains/kotlin
  java -Xmx6g -cp "$KC/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar:$KC/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$KC/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$KC/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | head -1):$(ls ~/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar 2>/dev/null)" \
    org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -no-stdlib -no-reflect \
    -Xplugin=$KC/kotlin-compose-compiler-plugin/2.1.0/kotlin-compose-compiler-plugin-2.1.0.jar \
    -cp "$CP" -Xjava-source-roots="${SP//:/,}" -d $T/k "${K[@]}" 2> $T/kerr
  grep -E "error:" $T/kerr; echo "== kotlinc: $(grep -cE 'error:' $T/kerr) error(s)"
fi
rm -rf $T
