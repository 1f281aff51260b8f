#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: the first commit's files that do not compile yet.

Starts from every file of src/main/java in the build, compiles (mvn compile), leaves out each file
that the compilers name in an error, and repeats until the rest compiles (build/gen_dagger.py
rewrites the injection graph for the files in the build before each round). Each left-out file is
written with the first error it gave, which is why it is out.
usage: python3 build/fixpoint.py [extra mvn args, e.g. -DbuildDir=target-x -DexcludedList=/tmp/x.txt]
"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
default = os.path.join(base, 'build', 'excluded-sources.txt')
build_dir = next((a.split('=', 1)[1] for a in sys.argv[1:] if a.startswith('-DbuildDir=')), os.path.join(base, 'target'))
listing = next((a.split('=', 1)[1] for a in sys.argv[1:] if a.startswith('-DexcludedList=')),
               default)
HEADER = '# Files of src/main/java (paths below it) left out of the build for now, each with why.\n'
ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/main-java/(\S+?\.(?:kt|java)):\[?(\d+)[,:]\d+\]?:? ?(.*)$')

def write(excluded):
    with open(listing, 'w') as f:
        f.write(HEADER)
        for path in sorted(excluded):
            f.write(f'{path}  # {excluded[path]}\n')

def blame(path, line):
    """An error in the generated injection graph leaves out the class that its line names."""
    if not path.endswith('DaggerEngageComponent.java') and not path.endswith('EngageComponent.java'):
        return None
    overlay = os.path.join(build_dir, 'overlay', path)
    text = open(overlay if os.path.exists(overlay) else os.path.join(base, 'src/main/java', path)).read().splitlines()
    for n in range(line - 1, -1, -1):
        names = re.findall(r'inject\(([\w.]+) instance\)', text[n]) if n < line - 1 else \
            re.findall(r'inject\(([\w.]+) instance\)', text[n]) + re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', text[n])
        for name in names:
            for ext in ('.java', '.kt'):
                rel = name.replace('.', '/') + ext
                if os.path.exists(os.path.join(base, 'src/main/java', rel)) and 'app/dagger/' not in rel:
                    return rel
    return None

def main():
    excluded = {}
    for n in range(60):
        write(excluded)
        # the injection graph holds only the classes in the build
        # (another list than the project's gets its graph in the build folder's overlay/)
        subprocess.run([sys.executable, os.path.join(base, 'build', 'gen_dagger.py'), listing]
                       + ([] if listing == default else [os.path.join(build_dir, 'overlay')]), check=True)
        run = subprocess.run(['mvn', '-B', '-q', 'compile', *sys.argv[1:]], cwd=base,
                             capture_output=True, text=True)
        out = run.stdout + run.stderr
        new = {}
        for line in out.splitlines():
            m = ERR.match(line)
            path = m and (blame(m.group(1), int(m.group(2))) or m.group(1))
            if m and path not in excluded and path not in new:
                new[path] = m.group(3).strip()[:150]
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
