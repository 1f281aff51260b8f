#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: the first commit's files that do not compile yet.

Starts from every file of src/main/java in the build, compiles (mvn compile), leaves out each file
that the compilers name in an error, and repeats until the rest compiles. Each left-out file is
written with the first error it gave, which is why it is out.
usage: python3 build/fixpoint.py [extra mvn args, e.g. -DbuildDir=target-x -DexcludedList=/tmp/x.txt]
"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listing = next((a.split('=', 1)[1] for a in sys.argv[1:] if a.startswith('-DexcludedList=')),
               os.path.join(base, 'build', 'excluded-sources.txt'))
HEADER = '# Files of src/main/java (paths below it) left out of the build for now, each with why.\n'
ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/main-java/(\S+?\.(?:kt|java)):\[?(\d+)[,:]\d+\]?:? ?(.*)$')

def write(excluded):
    with open(listing, 'w') as f:
        f.write(HEADER)
        for path in sorted(excluded):
            f.write(f'{path}  # {excluded[path]}\n')

def main():
    excluded = {}
    for n in range(60):
        write(excluded)
        run = subprocess.run(['mvn', '-B', '-q', 'compile', *sys.argv[1:]], cwd=base,
                             capture_output=True, text=True)
        out = run.stdout + run.stderr
        new = {}
        for line in out.splitlines():
            m = ERR.match(line)
            if m and m.group(1) not in excluded and m.group(1) not in new:
                new[m.group(1)] = m.group(3).strip()[:150]
        print(f'round {n}: {len(new)} more left out', flush=True)
        if run.returncode == 0:
            break
        if not new:
            sys.stdout.write(out[-3000:])
            sys.exit(1)
        excluded.update(new)
    total = sum(len(fs) for _, _, fs in os.walk(os.path.join(base, 'src/main/java')))
    print(f'{total - len(excluded)} of {total} files in the build')

main()
