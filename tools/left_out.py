#!/usr/bin/env python3
"""left_out.py: writes LEFT_OUT.md, the first commit's source files that are not in the build (not listed in
pom.xml), grouped by reason: those named in REASONS below, then the rest by package with a count; with
--java=F --kotlin=G (tools/check.sh output on the left-out files) the rest is grouped by what is true of every file
in a group: a class it names stands nowhere; a package it imports is missing; a member it calls no class declares, or
has a name R8 gave it; it derives from a class of that name that is another kind; it needs Kotlin files that stay
out; it shows one or two errors of kinds a small mend answers, or more; it compiles alone but uses files left out."""
import os, re, subprocess, collections, sys
M = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REASONS = {
    'Other versions of a screen (the program opens the now.fortuitous / github.tornaco copies)': [
        'daldetor/apps/thanox/Hilt_ThanosMainActivity.java', 'daldetor/apps/thanox/running/Hilt_ProcessManageActivity.java',
        'daldetor/apps/thanox/sf/Hilt_SFActivity.java', 'daldetor/apps/thanox/subscribe/Hilt_LVLCheckActivity.java',
        'now/fortuitous/thanos/main/NavViewModel2.kt'],
    'Rewritten kotlin-reflect and Gson internals that nothing names (814 and 596 javac errors)': [
        'app/proto/deserialize/ProtoContext.java', 'app/typebridge/TypeSystemBridge.java'],
    'Second copy of a class that stands elsewhere (the copy the code calls is built)': [
        'github/tornaco/android/thanos/services/os/UserStringMapRepoRegistry.java', 'app/ui/support/ComposableLambda.kt',
        'app/ui/support/SaverFunction.kt', 'github/tornaco/android/thanos/services/xposed/hooks/s/NoopRegistry.java',
        'now/fortuitous/power/HistorySeenWakeLockRepo.kt', 'app/ui/support/NetworkManagerBinder.java'],
}
CATS = [
 ('rewritten kotlin-reflect / Kotlin metadata internals', r'\b(KotlinType|Descriptor\w*|FqName\w*|ClassId|TypeConstructor|KCallable\w*|KClass\w*|KProperty\w*|ProtoBuf|Annotated\w*|TypeProjection|SimpleType|ModuleDescriptor|Name\.identifier|kotlin\.reflect|TypeParameter\w*|JvmType|KotlinBuiltIns|DeserializedMemberScope|MemberScope)\b'),
 ('rewritten Jetpack Compose runtime / UI / material internals', r'\b(Composer\w*|Recomposer|SlotTable|SlotReader|SlotWriter|LayoutNode\w*|MeasurePolicy|Placeable|MeasureScope|Modifier\w*|SnapshotState\w*|Snapshot\w*|DrawScope|Density|Constraints|Measurable|Recompose\w*|ComposerKt|RememberObserver|CompositionLocal\w*|State<|MutableState|Animatable|Transition|LazyList\w*|TextLayout\w*|AnnotatedString|SemanticsNode|SemanticsProperties|androidx\.compose|Composable\w*|Placeable\w*|StrokeStyle|Color\w*|IntSize|IntOffset|Offset)\b'),
 ('rewritten kotlinx.coroutines / Flow internals', r'\b(CoroutineContext|Continuation\w*|CoroutineScope|Job\b|Dispatchers?\b|Channel\w*|FlowCollector|Flow<|SharedFlow|StateFlow|DispatchedTask|CancellableContinuation\w*|kotlinx\.coroutines|suspend\b|Deferred)\b'),
 ('rewritten JSON (Gson / Jackson) internals', r'\b(JsonReader|JsonWriter|JsonToken|TypeAdapter\w*|JsonParser|JsonElement|JsonObject|JsonArray|JsonSerializer|JsonDeserializer|ObjectMapper|JsonNode|JsonGenerator|BeanDescription|SerializerProvider|com\.google\.gson|com\.fasterxml|\w*Serializ\w*|\w*Deserializ\w*|BeanProperty\w*)\b'),
 ('rewritten okio / okhttp / networking internals', r'\b(Segment\w*|ByteString|BufferedSource|BufferedSink|Http2?\w*|Interceptor|okhttp3|okio|Request\b|Response\b|ResponseBody|Headers\b|Call\b|HttpUrl|Socket\w*)\b'),
 ('rewritten RxJava internals', r'\b(Observable|Observer|Disposable|Scheduler\w*|Single\b|Completable|Flowable|Subscriber|Subscription|io\.reactivex)\b'),
 ('rewritten Room / SQLite / WorkManager internals', r'\b(SupportSQLite\w*|RoomDatabase|SQLiteDatabase|Cursor\b|WorkSpec|WorkManager\w*|androidx\.work|androidx\.room|EntityInsertionAdapter|RoomSQLiteQuery)\b'),
 ('rewritten dependency-injection (Dagger / Hilt) internals', r'\b(dagger|Provider<|Lazy<|DoubleCheck|SingletonComponent|ViewModelComponent|HiltViewModel\w*|Hilt_\w*|EntryPoint\w*|Factory<)\b'),
 ('rewritten protobuf internals', r'\b(CodedInputStream|CodedOutputStream|GeneratedMessageLite|ExtensionRegistryLite|WireFormat|MessageLite|ByteOutput|com\.google\.protobuf)\b'),
 ('rewritten AndroidX view / RecyclerView / material-components internals', r'\b(RecyclerView|ViewHolder|LayoutManager|CoordinatorLayout|AppBarLayout|BottomSheet\w*|MaterialButton|ViewPager\w*|Drawable\w*|ViewCompat|Transition\w*|Animator\w*)\b'),
]
ROOTS = ['src/main/java', 'stubs/java']
pom = open(os.path.join(M, 'pom.xml')).read()
inc = set(re.findall(r'<include>([^<*]+)</include>', pom))
kts = {k.split('}/', 1)[1] for k in re.findall(r'<sourceDir>(\$\{project.basedir\}/[^<]+\.kt)</sourceDir>', pom)}
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True, cwd=M).stdout.split()[0]
files = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first], capture_output=True, text=True, cwd=M).stdout.split('\n')
out = []
for f in files:
    if not f.endswith(('.java', '.kt')) or not os.path.exists(os.path.join(M, f)): continue  # merged pieces are gone
    rel = f.split('/src/main/java/', 1)[1]
    if (f.endswith('.java') and rel in inc) or (f.endswith('.kt') and f in kts): continue
    out.append((f, rel))
named = {r for v in REASONS.values() for r in v}
lines = ['# Left out of the build', '', f'{len(out)} of the first commit\'s {sum(1 for f in files if f.endswith((".java", ".kt")))} source files are not in the build yet (written by tools/left_out.py).', '']
for reason, rels in REASONS.items():
    lines += [f'## {reason}', ''] + [f'- `{r}`' for r in rels if any(r == o[1] for o in out)] + ['']
pieces = [o for o in out if re.search(r'\.\d\.(java|kt)$', o[0])]
lines += ['## Pieces `A.2`/`A.3` that hold another class of the name A (a different superclass, constructor or body; the build has A)', ''] + [f'- `{o[1]}`' for o in pieces] + ['']
rest = [o for o in out if o[1] not in named and o not in pieces]
by = collections.Counter(os.path.dirname(o[0]) for o in rest)
lines += ['## Do not compile yet', '',
          'Nothing in the build names these (it would not compile otherwise). Each group says what is true of every file',
          'in it: what it names that stands nowhere, what it needs that stays out, or how many errors of which kind it shows.', '']
errs = dict(a.split('=', 1) for a in sys.argv[1:] if a.startswith('--'))
if errs:  # check.sh output on the left-out Java (--java=F) and Kotlin (--kotlin=G) files
    decl = set()
    for root in ROOTS:
        for dp, _, fs in os.walk(os.path.join(M, root)):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    decl.add(f.split('.')[0])
                    decl.update(re.findall(r'\b(?:class|interface|enum|object)\s+([A-Z]\w*)', open(os.path.join(dp, f), errors='ignore').read()))
    import zipfile  # simple names of the library classes on the class path (target/cp.txt) count as standing
    for jar in open(os.path.join(M, 'target/cp.txt')).read().strip().split(':'):
        if jar.endswith('.jar') and os.path.exists(jar):
            decl.update(n.rsplit('/', 1)[-1][:-6].split('$')[-1] for n in zipfile.ZipFile(jar).namelist() if n.endswith('.class'))
    for dp, _, fs in os.walk(os.path.join(M, 'target/classes')):  # with the AARs' classes
        decl.update(f[:-6].split('$')[-1] for f in fs if f.endswith('.class'))
    # member names that stand: declared in the tree (methods, fields, Kotlin funs and vals) or named in a library class
    names = set()
    for root in ROOTS:
        for dp, _, fs in os.walk(os.path.join(M, root)):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    t = open(os.path.join(dp, f), errors='ignore').read()
                    names.update(re.findall(r'\b(\w+)\s*\([^;{}]*\)\s*(?:throws [\w., ]+)?\s*[{:=]', t))
                    names.update(re.findall(r'\b(\w+)\s*(?:=[^=]|;)', t))
                    names.update(re.findall(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', t))
                    names.update(re.findall(r'\b(?:val|var)\s+(\w+)', t))
    ident = re.compile(rb'[A-Za-z_$][A-Za-z0-9_$]{1,80}')
    for jar in open(os.path.join(M, 'target/cp.txt')).read().strip().split(':'):
        if jar.endswith('.jar') and os.path.exists(jar):
            z = zipfile.ZipFile(jar)
            for n in z.namelist():
                if n.endswith('.class'): names.update(x.decode() for x in ident.findall(z.read(n)))
    for dp, _, fs in os.walk(os.path.join(M, 'target/classes')):
        for f in fs:
            if f.endswith('.class'): names.update(x.decode() for x in ident.findall(open(os.path.join(dp, f), 'rb').read()))
    # kt: the simple names of the Kotlin files (a Java file that names one sees it only once the Kotlin file is built)
    kt = {os.path.basename(o[1])[:-3] for o in rest if o[1].endswith('.kt')}
    SMALL = r'incompatible types|cannot be applied to|no suitable (constructor|method)|has private access|is ambiguous|unreported exception|cannot be dereferenced|might not have been initialized|bad operand'
    KIND = r'cannot inherit from final|interface expected here|no interface expected here|is not abstract and does not override|does not override or implement|does not take parameters|duplicate class|are incompatible; both define|cannot override|is abstract; cannot be instantiated|overridden method is final|attempting to assign weaker access'
    R8 = re.compile(r'^(?:[Oo][Oo0]{3,}\w*|[a-z]{2,3}\d+)$')  # names R8 gave members (OooO0Oo, o0OO00O, bw6)
    per = collections.defaultdict(collections.Counter); nowhere = collections.Counter(); cur = None
    first = {}  # per file and kind of error: the first one (a class name for 'nowhere' and 'kt')
    def add(f, kind, what):
        per[f][kind] += 1; first.setdefault((f, kind), what)
    errs_java = []  # (file, message, symbol kind, symbol name)
    for l in open(errs.get('--java', '/dev/null')):
        m = re.match(r'^/\S+?/src/main/java/(\S+\.java):\d+: error: (.*)', l) or re.match(r'^/\S+?/stubs/java/(\S+\.java):\d+: error: (.*)', l)
        if m: errs_java.append([m.group(1), m.group(2).strip(), None, None, None]); continue
        m = re.match(r'^\s+symbol:\s+(class|variable|method|constructor)\s+(\w+)', l)
        if m and errs_java and errs_java[-1][2] is None: errs_java[-1][2:4] = [m.group(1), m.group(2)]
        elif errs_java and errs_java[-1][4] is None: errs_java[-1][4] = l  # the source line of the error
    for f, msg, sk, sn, src in errs_java:
        if 'package ' in msg and 'does not exist' in msg: add(f, 'pkg', msg)
        elif sk == 'variable' and R8.match(sn): add(f, 'r8', sn)
        elif sk == 'class' or (sk == 'variable' and re.match(r'[A-Z]\w*[a-z]', sn)):  # a class, or a class named as a variable (X.member)
            called = re.findall(r'\b' + sn + r'\.(\w+)', src or '')
            if sn in kt: add(f, 'kt', sn)
            elif sn not in decl: add(f, 'nowhere', sn); nowhere[sn] += 1
            elif called and R8.match(called[0]): add(f, 'r8', f'{sn}.{called[0]}')
            elif called and called[0] not in names: add(f, 'member', f'{sn}.{called[0]}, which no class declares')
            else: add(f, 'small', msg + f' ({sn})')
        elif sk in ('method', 'variable') and R8.match(sn): add(f, 'r8', sn)
        elif sk in ('method', 'variable') and sn not in names: add(f, 'member', f'{sn}, which no class declares')
        elif sk in ('method', 'variable') or re.search(SMALL, msg): add(f, 'small', msg + (f' ({sn})' if sn else ''))
        elif re.search(KIND, msg): add(f, 'kind', msg)
        else: add(f, 'other', msg)
    seen = set()  # kotlinc reports one fault as several errors at one place (file:line:column): it counts once
    for l in open(errs.get('--kotlin', '/dev/null')):
        m = re.match(r'^\S*?src/main/java/(\S+\.kt):(\d+:\d+): error: (.*)', l)
        if not m or m.group(1, 2) in seen: continue
        seen.add(m.group(1, 2)); f, msg = m.group(1), m.group(3).strip(); r = re.match(r"unresolved reference '(\w+)'", msg)
        if r and r.group(1)[:1].isupper() and r.group(1) not in decl: add(f, 'nowhere', r.group(1)); nowhere[r.group(1)] += 1
        elif r and r.group(1) not in names and r.group(1) not in decl: add(f, 'member', f'{r.group(1)}, which no class declares')
        elif r or re.search(r'type mismatch|argument type mismatch|no value passed|too many arguments|none of the following candidates', msg, re.I): add(f, 'small', msg)
        else: add(f, 'other', msg)
    outnames = {os.path.basename(o[1]).split('.')[0] for o in rest}
    ns = os.path.join(M, 'notes/not-small.txt')  # files judged to need more than small mends: path<TAB>why
    notsmall = dict(l.rstrip('\n').split('\t', 1) for l in open(ns) if '\t' in l) if os.path.exists(ns) else {}
    def why(o, g):
        if o[1] in notsmall: return notsmall[o[1]]
        p = per.get(o[1], collections.Counter())
        for k in ('nowhere', 'pkg', 'member', 'r8', 'kind', 'kt', 'other', 'small'):
            if p[k]:
                w = first[(o[1], k)].replace('`', "'")[:160]
                return {'nowhere': f"needs `{w}`, which stands nowhere", 'kt': f"needs `{w}` (Kotlin), which stays out"}.get(k, w) + \
                    (f' ({sum(p.values())} errors)' if sum(p.values()) > 1 else '')
        used = sorted(outnames & set(re.findall(r'\b[A-Z]\w*', open(os.path.join(M, o[0]), errors='ignore').read())) - {os.path.basename(o[1]).split('.')[0]})
        return 'uses ' + (', '.join(f'`{u}`' for u in used[:3]) if used else 'files') + ' left out above'
    groups = collections.OrderedDict([
        ('names classes that stand nowhere in the tree or its libraries', lambda p: p['nowhere']),
        ('imports a package that is not on the class path', lambda p: p['pkg']),
        ('calls members whose names no class of the tree or its libraries declares', lambda p: p['member']),
        ('calls members under the names R8 gave them (OooO0Oo and the like), which the classes that stand do not declare', lambda p: p['r8']),
        ('derives from or implements a class that stands under that name but is another kind of class (final, an interface, other abstract members)', lambda p: p['kind']),
        ('needs classes of Kotlin files that stay out', lambda p: p['kt']),
        ('needs more than small mends (notes/not-small.txt says what)', lambda p: False),
        ('one or two errors, each of a kind a small mend answers (a member called in another form or on another class, a cast, an import, a constructor called in another form)', lambda p: not p['other'] and 0 < p['small'] <= 2),
        ('calls members in another form than the classes that stand: more than two such errors, or errors no small mend answers', lambda p: p['other'] or p['small']),
        ('compiles alone, but uses classes above that stay out', lambda p: True)])
    by = collections.defaultdict(list)
    for o in rest:
        by['needs more than small mends (notes/not-small.txt says what)' if o[1] in notsmall else next(g for g, t in groups.items() if t(per.get(o[1], collections.Counter())))].append(o)
    for g in groups:
        lines += [f'### {g}: {len(by[g])}', '']
        lines += [f'- `{o[1]}`: {why(o, g)}' for o in sorted(by[g])] + ['']
    lines += ['Most-named classes that stand nowhere (files naming each): ' + ', '.join(f'`{k}` {v}' for k, v in nowhere.most_common(25)), '']
    origin = collections.Counter()  # what each file rewrites, judged from the names it uses
    for o in rest:
        t = open(os.path.join(M, o[0]), errors='ignore').read()
        proj = len(re.findall(r'\b(github\.tornaco|github\.daldetor|now\.fortuitous|daldetor\.apps|ThanosManager|IThanos\w*|StartGuard|PlaybackState)\b', t))
        best = max((len(re.findall(rx, t)), name) for name, rx in CATS)
        origin["the program's own screens, adapters and tasks" if proj >= 3 and 2 * proj >= best[0] else best[1] if best[0] >= 3 else 'no library shows clearly (R8-merged dispatchers, small helpers)'] += 1
    lines += ['By what they are, judged from the names each file uses (rough): ' + ', '.join(f'{k}: about {v}' for k, v in origin.most_common()), '']
else:
    by = collections.Counter(os.path.dirname(o[0]) for o in rest)
    lines += [f'- `{d}/`: {n}' for d, n in sorted(by.items())] + ['']
open(os.path.join(M, 'LEFT_OUT.md'), 'w').write('\n'.join(lines))
print(len(out), 'left out')
