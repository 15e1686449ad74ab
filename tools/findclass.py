#!/usr/bin/env python3
"""findclass.py NAME [NAME...]: for a class name that stands nowhere, list the members the code uses on it
(NAME.member, new NAME(args count)), then rank existing classes that declare those members."""
import os, re, sys, collections, pickle
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
IDX=ROOT+'/target/class_index.pkl'
def build():
    idx={}
    for base in ['src/main/java','stubs/java']:
        for dp,_,fs in os.walk(os.path.join(ROOT,base)):
            for f in fs:
                if not (f.endswith('.java') or f.endswith('.kt')): continue
                p=os.path.join(dp,f); t=open(p,encoding='utf-8',errors='replace').read()
                name=f.rsplit('.',1)[0]
                meths=set(re.findall(r'\b(?:fun\s+(?:[\w.<>]+\.)?)?(\w+)\s*\([^;{}]*\)\s*(?:throws [\w., ]+)?\s*[{:=]',t))
                meths|=set(re.findall(r'fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(',t))
                fields=set(re.findall(r'^\s*(?:public|private|protected|static|final|volatile|transient|\s)*[\w.<>\[\], ?]+\s+(\w+)\s*(?:=|;)',t,re.M))
                fields|=set(re.findall(r'\b(?:val|var)\s+(\w+)',t))
                ctors=[len([a for a in m.split(',') if a.strip()]) for m in re.findall(r'\b'+re.escape(name.split('.')[0])+r'\s*\(([^()]*)\)\s*(?:throws [\w., ]+)?\{',t)]
                idx[p]=(name,meths,fields,ctors,t)
    pickle.dump(idx,open(IDX,'wb')); return idx
idx=pickle.load(open(IDX,'rb')) if os.path.exists(IDX) and '--rebuild' not in sys.argv else build()
for X in [a for a in sys.argv[1:] if not a.startswith('--')]:
    used=collections.Counter(); news=collections.Counter(); users=set()
    for p,(n,m,fl,c,t) in idx.items():
        for mm in re.findall(r'(?<![\w.])'+X+r'\.(\w+)',t): used[mm]+=1; users.add(os.path.basename(p))
        for a in re.findall(r'new\s+'+X+r'\s*\(([^()]*)\)',t): news[len([x for x in a.split(',') if x.strip()])]+=1; users.add(os.path.basename(p))
    print(f'== {X}: used by {len(users)} files e.g. {sorted(users)[:6]}')
    print('   members:',dict(used.most_common(25)),' new(argc):',dict(news))
    want=set(used)-{'class','INSTANCE'}
    scores=[]
    for p,(n,m,fl,c,t) in idx.items():
        have=m|fl
        s=len(want&have)
        if s: scores.append((s/len(want) if want else 0,s,p,n))
    scores.sort(reverse=True)
    for sc,s,p,n in scores[:6]: print(f'   {sc:.2f} {s}/{len(want)} {p.replace(ROOT+"/","")}  missing={sorted(want-(idx[p][1]|idx[p][2]))[:8]}')
