#!/usr/bin/env python3
"""Writes the injection graph that no Dagger processor makes here: EngageComponent and
DaggerEngageComponent in com.norsarel.ao.core.app.dagger, in the style of the generated factories and
members injectors of the tree, which they call.

- every class that calls EngageDaggerManager.getInjector().inject(this) gets an inject(X);
- inject(X) runs the static injector methods (X_MembersInjector, *Injector) of X and of its
  superclasses, each with the binding of its parameter type;
- a binding is the provide method of a module (EngageModule, ...Module under app/dagger/module), or
  else a public class's public no-argument constructor (the constructor injection of the code); whose return type is that
  type, called through its existing *_ProvideXFactory where there is one; @Singleton ones sit behind
  dagger.internal.DoubleCheck.
Only classes in the build are used: files listed in the excluded list are passed over.
usage: python3 build/gen_dagger.py [excluded-sources.txt [folder to write the two component files under]]
"""
import os, re, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(base, 'src/main/java')
listing = sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, 'build/excluded-sources.txt')
OUT_PKG = 'com.norsarel.ao.core.app.dagger'
OUT_DIR = os.path.join(src, *OUT_PKG.split('.'))
COMP_DIR = os.path.join(sys.argv[2], *OUT_PKG.split('.')) if len(sys.argv) > 2 else OUT_DIR
os.makedirs(COMP_DIR, exist_ok=True)
GENERATED = {'EngageComponent.java', 'DaggerEngageComponent.java'}

excluded = set()
for line in open(listing):
    if line.strip() and not line.startswith('#'):
        excluded.add(line.split()[0])

files = {}  # fqn -> info
for root, _, names in os.walk(src):
    for n in names:
        if not n.endswith(('.java', '.kt')):
            continue
        rel = os.path.relpath(os.path.join(root, n), src)
        if root == OUT_DIR and n in GENERATED:
            continue
        text = open(os.path.join(root, n), encoding='utf-8').read()
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ''
        simple = n.rsplit('.', 1)[0]
        imports = {i.rsplit('.', 1)[-1]: i for i in re.findall(r'^import\s+([\w.]+)\s*;?\s*$', text, re.M)}
        files[f'{pkg}.{simple}' if pkg else simple] = dict(rel=rel, pkg=pkg, simple=simple, text=text,
                                                           imports=imports, kt=n.endswith('.kt'), out=rel in excluded)

def resolve(t, info):
    t = re.sub(r'<.*>', '', t).replace('?', '').strip()
    if '.' in t:
        return t
    if t in info['imports']:
        return info['imports'][t]
    same = f"{info['pkg']}.{t}" if info['pkg'] else t
    if same in files:
        return same
    return {'Context': 'android.content.Context'}.get(t, t)

def superclass(info):
    m = re.search(r'\bclass\s+' + re.escape(info['simple']) + r'\b(?:\s*<(?:[^<>]|<[^<>]*>)*>)?[^{]*?\bextends\s+([\w.]+)', info['text'])
    if not m and info['kt']:
        m = re.search(r'\bclass\s+' + re.escape(info['simple']) + r'\b[^{]*?\)?\s*:\s*([\w.]+)\s*(?:<[^{]*?>)?\s*\(', info['text'])
    return resolve(m.group(1), info) if m else None

# 1. bindings: @Provides methods of the modules
JAVA_METHOD = re.compile(r'((?:@\w+\s+)*)(public\s+|protected\s+|private\s+)?(?:open\s+|final\s+)*([\w.<>\[\]]+)\s+(\w+)\s*\(([^)]*)\)\s*\{')
KT_METHOD = re.compile(r'((?:@\w+\s+)*)(public\s+|protected\s+|private\s+|internal\s+)?(?:open\s+|final\s+)*fun\s+(\w+)\s*\(([^)]*)\)\s*:\s*([\w.<>?]+)')
bindings = {}  # type fqn -> dict(module, method, params, singleton, factory)
modules = []
for fqn, info in sorted(files.items()):
    if not (info['simple'].endswith('Module') and '/dagger/module' in '/' + os.path.dirname(info['rel'])):
        continue
    modules.append(fqn)
    body = re.sub(r'/\*.*?\*/|//[^\n]*', '', info['text'], flags=re.S)
    if info['kt']:
        found = [(a, v or 'public', r, n, p) for a, v, n, p, r in KT_METHOD.findall(body)]
        parse = lambda p: [x.split(':', 1)[1].strip() for x in p.split(',') if ':' in x]
    else:
        found = JAVA_METHOD.findall(body)
        parse = lambda p: [x.strip().rsplit(' ', 1)[0].split()[-1] for x in p.split(',') if x.strip()]
    for ann, vis, ret, name, params in found:
        if not re.match(r'provides?[A-Za-z]', name):
            continue
        rtype = resolve(ret, info)
        factory = f"{info['pkg']}.{info['simple']}_{name[0].upper()}{name[1:]}Factory"
        if factory not in files or f'{name}(' not in files[factory]['text']:
            factory = None if vis.strip() == 'public' else factory  # else written below
        if vis.strip() == 'private':
            continue
        bindings.setdefault(rtype, dict(module=fqn, method=name, factory=factory, singleton='@Singleton' in ann,
                                        params=[resolve(p, info) for p in parse(params)]))

def injectable(t):
    info = files.get(t)
    return bool(info) and not info['out'] and not info['kt'] and re.search(
        r'public\s+(?:final\s+)?class\s+' + info['simple'] + r'\b', info['text']) and re.search(
        r'public\s+' + info['simple'] + r'\s*\(\s*\)', info['text'])

def named(stem):
    """The one binding whose type's simple name is the stem, starts or ends with it."""
    words = [w.lower() for w in re.findall(r'[A-Z]?[a-z]+', stem)]
    stem, kinds = stem.lower(), {}
    for t, b in bindings.items():
        name = t.rsplit('.', 1)[-1].lower()
        kind = 0 if name in (stem, stem + 'fragment') or b['method'].lower() in ('provide' + stem, 'provides' + stem) \
            else 1 if name.startswith(stem) else 2 if name.endswith(stem) \
            else 3 if all(w in name for w in words) else None
        if kind is not None:
            kinds.setdefault(kind, []).append(t)
    for kind in (0, 1, 2, 3):
        if len(kinds.get(kind, [])) == 1:
            return kinds[kind][0]
    return None

def case_tags(text, field):
    """The fragment tags of the switch cases whose lines use the field, nearest first."""
    lines, tags = text.splitlines(), []
    for n, line in enumerate(lines):
        if re.search(r'\b' + field + r'\b', line) and not re.search(r'\bProvider\b.*\b' + field + r'\s*;', line):
            for k in range(n, max(n - 15, -1), -1):
                m = re.search(r'case\s+"(\w+)"|"(\w+)"\s*\.equals|equals\(\s*"(\w+)"', lines[k])
                if m:
                    tags.append(next(g for g in m.groups() if g))
                    break
    return tags

# 2. members injectors: static void m(Target instance, Dep dep)
INJ = re.compile(r'public\s+static\s+(?:<[^>]*>\s+)?void\s+(\w+)\s*\(\s*(?:final\s+)?([\w.]+)(?:<[^>]*>)?\s+\w+\s*,\s*(?:final\s+)?([\w.<>]+)\s+\w+\s*\)')
LAZY = re.compile(r'^(?:javax\.inject\.)?Provider<([\w.]+)>$')
injectors = {}  # target fqn -> [(injector fqn, method, dep fqn)]
for fqn, info in sorted(files.items()):
    if not (info['simple'].endswith('Injector') or re.search(r'\bimplements\s+(?:dagger\.)?MembersInjector\b', info['text'])) \
            or info['kt'] or info['out']:
        continue
    for m in INJ.finditer(info['text']):
        method, target, dep = m.groups()
        lazy = LAZY.match(dep)
        dep = resolve(lazy.group(1), info) if lazy else resolve(dep, info)
        if dep in ('javax.inject.Provider', 'androidx.fragment.app.Fragment'):
            # a raw or Fragment provider: the type is the one of the field it is stored in
            field = re.match(r'\s*\{\s*(?://[^\n]*\s*)*\w+\.(\w+)\s*=', info['text'][m.end():])
            tinfo = files.get(resolve(target, info))
            decl = field and tinfo and re.search(r'Provider<([\w.]+)>\s+' + field.group(1) + r'\b', tinfo['text'])
            if decl and resolve(decl.group(1), tinfo) != 'androidx.fragment.app.Fragment':
                dep, lazy = resolve(decl.group(1), tinfo), True
            if field and dep in ('javax.inject.Provider', 'androidx.fragment.app.Fragment'):  # untyped: the binding named after the field, or after the tag it is shown for
                t = named(field.group(1).replace('Provider', ''))
                for tag in ([] if t or not tinfo else case_tags(tinfo['text'], field.group(1))):
                    t = t or named(tag)
                if t:
                    dep, lazy = t, True
        injectors.setdefault(resolve(target, info), []).append((fqn, method, dep, bool(lazy)))

# members injectors that the code lacks for @Inject fields, written as Dagger writes them
JF = re.compile(r'@Inject\s+(?:@\w+\s+)*(public\s+|protected\s+|private\s+)?(?:final\s+)?([\w.<>]+)\s+(\w+)\s*;')
KF = re.compile(r'@Inject\s+(?:@\w+\s+)*(?:\w+\s+)*lateinit\s+var\s+(\w+)\s*:\s*([\w.<>]+)')
for fqn, info in sorted(files.items()):
    if info['out'] or f'{fqn}_MembersInjector' in files:
        continue
    fields = [(n, t) for n, t in KF.findall(info['text'])] if info['kt'] else \
        [(n, t) for v, t, n in JF.findall(info['text']) if v.strip() != 'private']
    set_by = {f for inj, m, d, l in injectors.get(fqn, []) for f in re.findall(
        r'\w+\.(\w+)\s*=(?!=)', files[inj]['text'].split(f' {m}(', 1)[1].split('}', 1)[0])}
    fields = [(n, resolve(t, info)) for n, t in fields if n not in set_by]
    if not fields:
        continue
    cls = f'{info["simple"]}_MembersInjector'
    body = ''.join(f'''
    public static void inject{n[0].upper()}{n[1:]}({info["simple"]} instance, {t} {n}) {{
        instance.{n} = {n};
    }}
''' for n, t in fields)
    with open(os.path.join(src, os.path.dirname(info['rel']), cls + '.java'), 'w') as f:
        f.write(f'''package {info["pkg"]};

/**
 * Sets the @Inject fields of {info["simple"]}.
 */
public abstract class {cls} implements dagger.MembersInjector<{info["simple"]}> {{{body}}}
''')
    for n, t in fields:
        injectors.setdefault(fqn, []).append((f'{fqn}_MembersInjector', f'inject{n[0].upper()}{n[1:]}', t, False))

# 3. targets
targets = sorted(f for f, i in files.items() if not i['out'] and re.search(r'EngageDaggerManager\.getInjector\(\)\s*\.inject\(this\)', i['text']))

# 4. write
used, unbound = {}, set()
def provider(t, chain=()):
    if t in used:
        return used[t]
    b = bindings.get(t)
    if b and any(x in files and files[x]['out'] for x in (t, b['module'], b['factory'])):
        b = None
    elif b is None and injectable(t):  # what no module provides: its public no-argument constructor
        b = bindings[t] = dict(module=None, method=None, factory=None, singleton=False, params=[])
    if b is None or t in chain or any(provider(p, chain + (t,)) is None for p in b['params']):
        unbound.add(t)
        return None
    method = b['method'] or 'provide' + t.rsplit('.', 1)[-1]
    field = method[0].lower() + method[1:] + 'Provider'
    field = re.sub(r'^provides?', '', field)
    field = field[0].lower() + field[1:]
    while field in used.values():
        field += '2'
    used[t] = field
    return field

lines = []
for t in targets:
    calls, seen, cls = [], set(), t
    while cls in files and cls not in seen:
        seen.add(cls)
        for inj, method, dep, lazy in injectors.get(cls, []):
            p = provider(dep)
            if p is None:
                calls.append(f'    // {inj.rsplit(".", 1)[-1]}.{method}: no binding for {dep} in the build yet')
            else:
                calls.append(f'    {inj}.{method}(instance, {"(Provider) " + p if lazy else p + ".get()"});')
        cls = superclass(files[cls])
    lines.append((t, calls))

order = []
def emit(t):
    if t in [o for o, _ in order]:
        return
    for p in bindings[t]['params']:
        emit(p)
    order.append((t, used[t]))
for t in list(used):
    emit(t)

mods = sorted({bindings[t]['module'] for t in used if bindings[t]['module']} | {m for m in modules if m.endswith('.EngageModule') and not files[m]['out']})
def var(m):
    s = m.rsplit('.', 1)[-1]
    return s[0].lower() + s[1:]

for t, b in bindings.items():  # a provide method that only its package may call gets its factory there
    if b['factory'] and b['factory'] not in files:
        pkg, cls = b['factory'].rsplit('.', 1)
        params = ''.join(f', {x} arg{i}' for i, x in enumerate(b['params']))
        args = ', '.join(f'arg{i}' for i in range(len(b['params'])))
        with open(os.path.join(src, *pkg.split('.'), cls + '.java'), 'w') as f:
            f.write(f'''package {pkg};

import dagger.internal.Preconditions;

/**
 * Calls {b['module'].rsplit('.', 1)[-1]}.{b['method']}, which only this package can call.
 */
public abstract class {cls} {{
    public static {t} {b['method']}({b['module'].rsplit('.', 1)[-1]} instance{params}) {{
        return Preconditions.checkNotNullFromProvides(instance.{b['method']}({args}));
    }}
}}
''')

comp = [f'package {OUT_PKG};', '', '/**', ' * The app\'s injection graph: one inject method for each class that asks',
        ' * EngageDaggerManager.getInjector() to inject it. DaggerEngageComponent implements it.', ' */',
        'public interface EngageComponent {']
comp += [f'    void inject({t} instance);' for t, _ in lines] + ['}', '']
with open(os.path.join(COMP_DIR, 'EngageComponent.java'), 'w') as f:
    f.write('\n'.join(comp))

d = [f'package {OUT_PKG};', '', 'import dagger.internal.DoubleCheck;', '', 'import javax.inject.Provider;', '',
     '/**', ' * The graph that Dagger would generate for EngageComponent: each binding comes from its module\'s',
     ' * factory, singletons are held by DoubleCheck, and each inject method runs the members injectors',
     ' * of the class and its superclasses.', ' */',
     'public final class DaggerEngageComponent implements EngageComponent {']
d += [f'    private final {m} {var(m)};' for m in mods]
d += [f'    private final Provider<{t}> {p};' for t, p in order]
d += ['', '    private DaggerEngageComponent(Builder builder) {']
d += [f'        this.{var(m)} = builder.{var(m)} != null ? builder.{var(m)} : new {m}();' if not m.endswith('.EngageModule')
      else f'        this.{var(m)} = builder.{var(m)};' for m in mods]
for t, p in order:
    b = bindings[t]
    args = ', '.join(([var(b['module'])] if b['module'] else []) + [f'{used[x]}.get()' for x in b['params']])
    call = f'new {t}()' if b['module'] is None else f"{b['factory']}.{b['method']}({args})" if b['factory'] else \
        f"{var(b['module'])}.{b['method']}({', '.join(used[x] + '.get()' for x in b['params'])})"
    expr = f'() -> {call}'
    d.append(f'        this.{p} = DoubleCheck.provider((Provider<{t}>) {expr});' if b['singleton'] else f'        this.{p} = {expr};')
d += ['    }', '', '    public static Builder builder() {', '        return new Builder();', '    }', '']
for t, calls in lines:
    d += ['    @Override', f'    public void inject({t} instance) {{'] + ['    ' + c for c in calls] + ['    }', '']
d += ['    public static final class Builder {'] + [f'        private {m} {var(m)};' for m in mods] + ['']
for m in mods:
    d += [f'        public Builder {var(m)}({m} {var(m)}) {{', f'            this.{var(m)} = {var(m)};',
          '            return this;', '        }', '']
d += ['        public EngageComponent build() {', '            return new DaggerEngageComponent(this);', '        }',
      '    }', '}', '']
with open(os.path.join(COMP_DIR, 'DaggerEngageComponent.java'), 'w') as f:
    f.write('\n'.join(d))
print(f'gen_dagger: {len(lines)} inject methods, {len(order)} bindings, {len(unbound)} types unbound')
