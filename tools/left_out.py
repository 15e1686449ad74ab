#!/usr/bin/env python3
"""left_out.py: writes LEFT_OUT.md, the first commit's source files that are not in the build (not listed in
pom.xml), grouped by reason: those named in REASONS below, then the rest by package with a count."""
import os, re, subprocess, collections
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
          'Each names classes or members that stand nowhere yet, or reaches such files through the classes it uses',
          '(rewritten library internals, screens and services still missing); work continues in the open issues.', '']
lines += [f'- `{d}/`: {n}' for d, n in sorted(by.items())] + ['']
open(os.path.join(M, 'LEFT_OUT.md'), 'w').write('\n'.join(lines))
print(len(out), 'left out')
