#!/usr/bin/env python3
"""Developer check: compiles Java files with javac against the build's class path and reports errors per file.

Needs `mvn -q generate-sources` (unpacks the AARs, makes R) and
`mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first; BUILD_DIR (default target) picks the build folder.

usage: javacheck.py [--fixpoint] [--all] [FILE ...]
  FILE ...     compile the staged sources plus these files (paths under src/main/java) and print their errors
  --all        try every first-commit .java file that build-excludes.txt leaves out
  --fixpoint   drop failing files until the rest compile; print the files that compile with the staged sources
  --merge      fixpoint over every .java file under src/main/java and stubs/java (staged or not); rewrite
               build-excludes.txt with the first-commit and new files that don't compile (the .kt lines kept)
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.join(ROOT, os.environ.get('BUILD_DIR', 'target'))
SRC = os.path.join(ROOT, 'src/main/java')


def classpath():
    cp = open(os.path.join(BUILD, 'cp.txt')).read().strip().split(':')
    return ':'.join([os.path.join(BUILD, 'classes')] + [p for p in cp if not p.endswith('.aar')])


def staged():
    out = []
    for base in (os.path.join(BUILD, 'stage-src'), os.path.join(BUILD, 'generated-sources/aapt')):
        for d, _, fs in os.walk(base):
            out += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    return out


def compile_(files):
    with tempfile.TemporaryDirectory() as out, tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as lst:
        lst.write('\n'.join(files))
        lst.close()
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-implicit:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                            '-d', out, '-cp', classpath(), '-sourcepath', '', '@' + lst.name],
                           capture_output=True, text=True)
    errs = {}
    for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)\n(?:.*\n){2}((?:  \S.*\n)*)', r.stderr, re.M):
        detail = ' | '.join(l.strip() for l in m.group(4).splitlines())
        errs.setdefault(m.group(1), []).append(m.group(2) + ': ' + m.group(3) + (' | ' + detail if detail else ''))
    return errs, r.stderr


def rel(p):
    for base in (SRC, os.path.join(BUILD, 'stage-src')):
        if p.startswith(base + '/'):
            return p[len(base) + 1:]
    return p


def main(argv):
    fix = '--fixpoint' in argv
    names = [a for a in argv if not a.startswith('--')]
    if '--all' in argv:
        ex = [l.strip() for l in open(os.path.join(ROOT, 'build-excludes.txt')) if l.strip().endswith('.java')]
        names += ex
    extra = [os.path.join(SRC, n) if not n.startswith('/') else n for n in names]
    base = staged()
    if '--merge' in argv:
        fix = True
        base = [f for f in base if '/generated-sources/' in f]
        extra = []
        for top in (SRC, os.path.join(ROOT, 'stubs/java')):
            for d, _, fs in os.walk(top):
                # A.2.java twins repeat a class of A.java: built once, as A.java
                extra += [os.path.join(d, f) for f in fs if f.endswith('.java') and '.2.' not in f]
    while True:
        errs, text = compile_(base + extra)
        bad = {rel(f) for f in errs}
        if not fix:
            for f in sorted(errs):
                print(rel(f), len(errs[f]))
                for e in errs[f][:int(os.environ.get('SHOW', '5'))]:
                    print('   ', e)
            return
        staged_bad = [f for f in errs if not any(f == x for x in extra)]
        if staged_bad:
            print('staged sources fail:', *sorted(map(rel, staged_bad)), sep='\n  ')
            return
        if not bad:
            break
        extra = [x for x in extra if rel(x) not in bad]
    if '--merge' in argv:
        ok = {rel(x) for x in extra}
        kt = [l.strip() for l in open(os.path.join(ROOT, 'build-excludes.txt')) if l.strip().endswith('.kt')]
        out = []
        for d, _, fs in os.walk(SRC):
            for f in fs:
                r = rel(os.path.join(d, f))
                if f.endswith('.java') and r not in ok:
                    out.append(r)
        with open(os.path.join(ROOT, 'build-excludes.txt'), 'w') as fh:
            fh.write('\n'.join(sorted(out + kt)) + '\n')
        print(len(ok), 'java files compile;', len(out), 'java and', len(kt), 'kt files left out')
        for d, _, fs in os.walk(os.path.join(ROOT, 'stubs/java')):
            for f in fs:
                if f.endswith('.java') and os.path.join(d, f) not in ok:
                    print('stub does not compile:', os.path.join(d, f))
        return
    for x in sorted(extra):
        print(rel(x))


if __name__ == '__main__':
    main(sys.argv[1:])
