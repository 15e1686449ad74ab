#!/usr/bin/env python3
"""relocate_jar.py IN OUT: copies a Kotlin compiler-plugin jar built for the shaded (embeddable) compiler and rewrites
the class files' references to org.jetbrains.kotlin.com.intellij into com.intellij, so the plugin runs in the unshaded
kotlin-compiler that kotlin-maven-plugin uses (the parcelize plugin is published in the shaded form only)."""
import struct, sys, zipfile
OLD, NEW = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
def fix(data):
    if data[:4] != b'\xca\xfe\xba\xbe': return data
    n = struct.unpack('>H', data[8:10])[0]; i = 10; out = [data[:10]]; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]; s = data[i+3:i+3+ln].replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
            out.append(b'\x01' + struct.pack('>H', len(s)) + s); i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i+size]); i += size
            if tag in (5, 6): k += 1
        k += 1
    out.append(data[i:]); return b''.join(out)
with zipfile.ZipFile(sys.argv[1]) as zi, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zo:
    for e in zi.infolist():
        d = zi.read(e.filename)
        zo.writestr(e, fix(d) if e.filename.endswith('.class') else d)
