#!/usr/bin/env python3
"""Developer tool: rewrites build-excludes.txt with every source file under src/main/java that does not compile yet.

1. Kotlin: stages every .java file and the .kt files, runs the Kotlin compiler, drops the .kt files that fail,
   until it passes (the Kotlin classes land in the build folder, so that javac sees them in step 2).
2. Java: tools/javacheck.py --merge (a javac fixpoint over every .java file).
3. The real build, from a clean folder: `mvn compile` with that list, adding each file that fails, until it passes.
usage: merge.py [--quick] [BUILD_DIR]   (default build-merge; it is deleted and made anew)
  --quick   step 3 alone, from the present build-excludes.txt
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
EXCLUDES = os.path.join(ROOT, 'build-excludes.txt')
KT = re.compile(r'file://\S*?/stage-src/(\S+?\.kt):\d+:\d+')
JAVA = re.compile(r'\[ERROR\] \S*?/stage-src/(\S+?\.java):\[\d+,\d+\]')


def mvn(build, excludes, goals):
    with open('/tmp/merge-excludes.txt', 'w') as f:
        f.write('\n'.join(sorted(excludes)) + '\n')
    r = subprocess.run(['mvn', '-q', '-B'] + goals + ['-DbuildDir=' + build, '-DexcludesFile=/tmp/merge-excludes.txt'],
                       cwd=ROOT, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def sources(ext):
    out = set()
    for d, _, fs in os.walk(SRC):
        out |= {os.path.relpath(os.path.join(d, f), SRC) for f in fs if f.endswith(ext)}
    return out


def main(argv):
    quick = '--quick' in argv
    argv = [a for a in argv if a != '--quick']
    build = os.path.join(ROOT, argv[0] if argv else 'build-merge')
    twins = {f for f in sources('.java') if f.endswith('.2.java')}
    if quick:
        return build_loop(build, {l.strip() for l in open(EXCLUDES) if l.strip()} | twins)
    bad_kt = set()
    shutil.rmtree(build, ignore_errors=True)
    while True:
        rc, out = mvn(build, twins | bad_kt, ['generate-sources', 'kotlin:compile@compile'])
        failed = set(KT.findall(out)) - bad_kt
        print('kotlin:', 'passes' if rc == 0 else f'{len(failed)} more .kt files fail', flush=True)
        if rc == 0 or not failed:
            break
        bad_kt |= failed
    subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + build + '/cp.txt',
                    '-DbuildDir=' + build], cwd=ROOT, capture_output=True)
    with open(EXCLUDES, 'w') as f:
        f.write('\n'.join(sorted(bad_kt | twins)) + '\n')
    env = dict(os.environ, BUILD_DIR=os.path.relpath(build, ROOT))
    subprocess.run([sys.executable, os.path.join(ROOT, 'tools/javacheck.py'), '--merge'], cwd=ROOT, env=env)
    return build_loop(build, {l.strip() for l in open(EXCLUDES) if l.strip()} | twins)


def build_loop(build, excludes):
    while True:
        shutil.rmtree(build, ignore_errors=True)
        rc, out = mvn(build, excludes, ['compile'])
        failed = (set(KT.findall(out)) | set(JAVA.findall(out))) - excludes
        print('build:', 'passes' if rc == 0 else f'{len(failed)} more files fail', flush=True)
        if rc == 0:
            break
        if not failed:
            print(out[-3000:])
            return 1
        excludes |= failed
    with open(EXCLUDES, 'w') as f:
        f.write('\n'.join(sorted(excludes)) + '\n')
    total = len(sources('.java') | sources('.kt'))
    print(f'{total - len(excludes)} of {total} source files compile; {len(excludes)} left out')
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
