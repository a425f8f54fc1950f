#!/usr/bin/env python3
"""Finds which files of src/main/java compile today and writes the rest into the pom's
compiler excludes (between the EXCLUDES markers). Run after `mvn generate-sources`.

  python3 tools/compile_set.py            # compute and write the excludes
  python3 tools/compile_set.py --check    # only print how many compile and how many fail
  python3 tools/compile_set.py --try a/b  # also print the errors of the files under a/b
  python3 tools/compile_set.py --quick a/b  # fast: only the errors of the files under a/b
  python3 tools/compile_set.py --count    # how many files the pom's excludes leave in the build
"""
import collections, os, re, subprocess, sys, tempfile, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
ERR = re.compile(r"^(/[^:]+\.java):(\d+): error: (.*)$")


def classpath():
    """The main code's class path: the AARs' classes and the pom's jar dependencies, not the tests'."""
    repo = os.path.expanduser("~/.m2/repository")
    jars = [os.path.join(ROOT, "target/aar-classes")]
    for d in re.findall(r"<dependency>(.*?)</dependency>", open(os.path.join(ROOT, "pom.xml")).read(), re.S):
        if "<type>" in d or "<scope>test" in d:
            continue
        g, a, v = (re.search(f"<{t}>(.*?)</{t}>", d).group(1) for t in ("groupId", "artifactId", "version"))
        jars.append(os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.jar"))
    return ":".join(jars)


def test_classpath():
    """The tests' class path from Maven (junit, Robolectric), cached in target/cp-test.txt."""
    out = os.path.join(ROOT, "target/cp-test.txt")
    if not os.path.exists(out):
        subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + out],
                       cwd=ROOT, check=True)
    return ":".join(p for p in open(out).read().strip().split(":") if p.endswith(".jar"))


def sources(root):
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(".java"):
                yield os.path.join(d, f)


def javac(files, cp, out):
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as f:
        f.write("\n".join(files))
    r = subprocess.run(["javac", "-J-Xmx4g", "-J-Xss8m", "-d", out, "-cp", cp, "-XDshould-stop.ifError=FLOW", "-nowarn",
                        "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "@" + f.name],
                       capture_output=True, text=True)
    os.unlink(f.name)
    errors = collections.defaultdict(list)
    for line in r.stderr.splitlines():
        m = ERR.match(line)
        if m:
            errors[m.group(1)].append(f"{m.group(2)}: {m.group(3)}")
    return r.returncode, errors


def count():
    """How many of src/main/java's files the pom's excludes leave in the build."""
    pats = re.findall(r"<exclude>(.*?)</exclude>", open(os.path.join(ROOT, "pom.xml")).read())
    first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                           text=True).stdout.split()[-1]
    listed = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"], cwd=ROOT,
                            capture_output=True, text=True).stdout.split("\n")
    renamed = {}
    for line in subprocess.run(["git", "log", "--reverse", "--format=", "--name-status", "-M20%", "--diff-filter=R",
                                first + "..HEAD", "--", "src/main/java"], cwd=ROOT, capture_output=True,
                               text=True).stdout.splitlines():
        if line.startswith("R"):
            old, new = line.split("\t")[1:]
            renamed.update({k: new for k, v in renamed.items() if v == old}, **{old: new})
    ours = [os.path.relpath(renamed.get(f, f), "src/main/java") for f in listed if f.endswith(".java")]
    ours = [f for f in ours if os.path.exists(os.path.join(SRC, f))]
    out = [f for f in ours if f in pats or os.path.dirname(f) + "/*.java" in pats]
    print(f"first commit's Java files (in place or renamed): {len(ours)}; compiled: {len(ours) - len(out)}; "
          f"excluded: {len(out)}")


def quick(folder):
    """Compiles only the files under folder (others are read through -sourcepath) and prints their errors."""
    want = os.path.join(ROOT, folder) if folder.startswith("stubs") else os.path.join(SRC, folder)
    files = sorted(sources(want)) if os.path.isdir(want) else [want]
    path = ":".join([SRC, os.path.join(ROOT, "stubs"), os.path.join(ROOT, "target/generated-sources/r")])
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as f:
        f.write("\n".join(files))
    r = subprocess.run(["javac", "-J-Xmx3g", "-d", tempfile.mkdtemp(), "-cp", classpath(), "-sourcepath", path,
                        "-implicit:none", "-XDshould-stop.ifError=FLOW", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                        "@" + f.name], capture_output=True, text=True)
    mine = [l for l in r.stderr.splitlines() if ERR.match(l) and ERR.match(l).group(1).startswith(want)]
    print("\n".join(mine))
    print(f"{len(mine)} errors in {folder} ({len(files)} files); errors elsewhere not shown")


def main():
    args = sys.argv[1:]
    if "--count" in args:
        return count()
    if "--quick" in args:
        return quick(args[args.index("--quick") + 1])
    cp = classpath()
    stubs = sorted(sources(os.path.join(ROOT, "stubs")))
    extra = list(sources(os.path.join(ROOT, "target/generated-sources/r")))
    ours = sorted(sources(SRC))
    keep, failed = list(ours) + stubs, {}
    out = tempfile.mkdtemp()
    retries = 0
    while True:
        rc, errors = javac(keep + extra, cp, out)
        if rc == 0:
            break
        bad = {f for f in errors if f in set(keep)}
        if not bad and retries < 6:  # aapt may be rewriting R right now: wait and try again
            retries += 1
            time.sleep(10)
            continue
        if not bad:
            sys.exit("errors outside src/main/java:\n" + "\n".join(f"{f}: {e[0]}" for f, e in errors.items()))
        for f in bad:
            failed.setdefault(f, errors[f])
        keep = [f for f in keep if f not in bad]
        print(f"round: {len(bad)} more fail, {len(keep)} left", file=sys.stderr)
    tests = sorted(sources(os.path.join(ROOT, "src/test/java")))
    test_failed = {}
    test_out = tempfile.mkdtemp()
    while tests:
        rc, errors = javac(tests, out + ":" + cp + ":" + test_classpath(), test_out)
        if rc == 0:
            break
        bad = {f for f in errors if f in set(tests)}
        if not bad:
            break
        for f in bad:
            test_failed.setdefault(f, errors[f])
        tests = [f for f in tests if f not in bad]
    failed.update(test_failed)
    if "--try" in args:
        want = args[args.index("--try") + 1]
        want = os.path.join(ROOT, want) if want.startswith("stubs") else os.path.join(SRC, want)
        for f, errs in sorted(failed.items()):
            if f.startswith(want):
                print(os.path.relpath(f, ROOT)); [print("   ", e) for e in errs[:20]]
    print(f"compiles: {len(set(keep) - set(stubs))} of {len(ours)} files; excluded: {len(set(failed) - set(stubs) - set(test_failed))}; "
          f"stubs failing: {len(set(failed) & set(stubs))}; tests: {len(tests)} compile, {len(test_failed)} wait")
    if "--check" in args or "--try" in args:
        return
    rel = sorted(os.path.relpath(f, SRC) for f in failed if f not in stubs and f not in test_failed)
    by_dir = collections.defaultdict(list)
    for f in ours:
        by_dir[os.path.dirname(os.path.relpath(f, SRC))].append(os.path.relpath(f, SRC))
    lines = []
    failed_rel = set(rel)
    for d in sorted(by_dir):
        fs = by_dir[d]
        shared = any(os.path.isdir(os.path.join(ROOT, r, d)) for r in ("stubs", "target/generated-sources/r"))
        if all(f in failed_rel for f in fs) and not shared:
            lines.append(f"{d}/*.java")
        else:
            lines += [f for f in sorted(fs) if f in failed_rel]
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    lines += sorted(os.path.relpath(f, os.path.join(ROOT, "stubs")) for f in failed if f in stubs)
    body = "\n".join(f"        <exclude>{l}</exclude>" for l in lines)
    pom = re.sub(r"<!--EXCLUDES-->.*?<!--/EXCLUDES-->", lambda m: "<!--EXCLUDES-->\n" + body + "\n<!--/EXCLUDES-->", pom, flags=re.S)
    body = "\n".join(f"        <testExclude>{os.path.relpath(f, os.path.join(ROOT, 'src/test/java'))}</testExclude>"
                     for f in sorted(test_failed))
    pom = re.sub(r"<!--TESTEXCLUDES-->.*?<!--/TESTEXCLUDES-->",
                 lambda m: "<!--TESTEXCLUDES-->\n" + body + "\n<!--/TESTEXCLUDES-->", pom, flags=re.S)
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom)


if __name__ == "__main__":
    main()
