#!/usr/bin/env python3
"""Compute a flat, Gradle-like (highest version wins) closure of androidx artifacts.

Maven cannot resolve androidx transitively: their poms reference aar-only
artifacts without <type>aar</type> and use hard ranges like [1.8.2,1.8.2].
This walks the poms itself (downloading them with mvn in batches) and prints
<dependency> entries for the pom: androidx.* as type aar/jar with all
transitive deps excluded, other groups as plain jar deps (Maven resolves
those normally).

usage: aar_closure.py roots.txt   (lines: group:artifact:version; '#' comments)
Roots are pinned (win over anything requested transitively). A root outside
androidx whose pom says aar is printed as type aar with its own deps left to Maven. Within an
androidx group (except NO_ALIGN) every artifact is raised to the group's
highest version when that version exists on the registry, like Gradle's
constraints would. A version missing on the registry is reported as
<!-- MISSING ... -->: pin another version in roots.txt.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NO_ALIGN = {"androidx.test", "androidx.compose.material", "androidx.annotation"}  # independently versioned artifacts
NS = {"m": "http://maven.apache.org/POM/4.0.0"}

def vkey(v):
    parts = re.split(r"[.-]", v)
    out = []
    for p in parts:
        out.append((0, int(p), "") if p.isdigit() else (-1, 0, p))  # qualifiers sort lower
    return out

def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch_poms(gavs):
    """Download poms of gavs with one mvn run; return the set that failed."""
    need = [x for x in gavs if not os.path.isfile(pom_path(*x))]
    if not need:
        return set()
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in need)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging>'
                f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve",
                    "-Dmaven.artifact.threads=8"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return {x for x in need if not os.path.isfile(pom_path(*x))}

def text(e, tag):
    c = e.find(f"m:{tag}", NS)
    return c.text.strip() if c is not None and c.text else None

def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "pom.version": v, "version": v}
    pe = root.find("m:properties", NS)
    if pe is not None:
        for p in pe:
            props[p.tag.split("}")[1]] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = text(root, "packaging") or "jar"
    deps = []
    de = root.find("m:dependencies", NS)
    if de is not None:
        for d in de.findall("m:dependency", NS):
            scope = text(d, "scope") or "compile"
            if scope in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dv = sub(text(d, "version"))
            if dv is None:
                continue
            m = re.fullmatch(r"\[([^,\]]+)(?:,\s*\1)?\]", dv)   # [1.8.2] or [1.8.2,1.8.2]
            if m:
                dv = m.group(1)
            elif dv.startswith(("[", "(")):
                dv = re.split(r"[,\])]", dv[1:])[0] or dv
            deps.append((sub(text(d, "groupId")), sub(text(d, "artifactId")), dv, text(d, "type") or "jar"))
    return packaging, deps

def main():
    roots = [l.strip().split(":")[:3] for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    chosen = {}          # (g,a) -> version
    pinned = {}          # roots win over anything requested transitively
    for g, a, v in roots:
        chosen[(g, a)] = v; pinned[(g, a)] = v
    parsed = {}          # (g,a,v) -> (packaging, deps)
    missing = set()
    while True:
        todo = [(g, a, v) for (g, a), v in chosen.items() if g.startswith("androidx.") and (g, a, v) not in parsed and (g, a, v) not in missing]
        if not todo:
            # Gradle module metadata aligns the members of a group (constraints); poms lack that.
            # Emulate: raise every androidx artifact to the highest version seen in its group,
            # when that version exists on the registry (probe its pom).
            cand = []
            for (g, a), v in chosen.items():
                if not g.startswith("androidx.") or (g, a) in pinned or g in NO_ALIGN:
                    continue
                top = max((vv for (gg, aa), vv in chosen.items() if gg == g), key=vkey)
                if vkey(top) > vkey(v) and (g, a, top) not in missing:
                    cand.append((g, a, top))
            if not cand:
                break
            missing |= fetch_poms(cand)
            ok = [c for c in cand if c not in missing]
            if not ok:
                break
            for g, a, v in ok:
                chosen[(g, a)] = v
            continue
        missing |= fetch_poms(todo)
        for gav in todo:
            if gav in missing:
                continue
            parsed[gav] = parse(*gav)
            for dg, da, dv, _ in parsed[gav][1]:
                k = (dg, da)
                if k in pinned:
                    continue
                if k not in chosen or vkey(dv) > vkey(chosen[k]):
                    chosen[k] = dv
    out_aar, out_jar, ext, roots_kmp = [], [], [], []
    ext_roots = [(g, a, v) for (g, a), v in pinned.items() if not g.startswith("androidx.")]
    missing |= fetch_poms(ext_roots)
    ext_aar = [x for x in ext_roots if x not in missing and parse(*x)[0] == "aar"]
    for (g, a), v in sorted(chosen.items()):
        if not g.startswith("androidx."):
            if (g, a, v) not in ext_aar:
                ext.append((g, a, v))
            continue
        if (g, a, v) in missing:
            print(f"<!-- MISSING on the registry: {g}:{a}:{v} -->"); continue
        packaging, deps = parsed[(g, a, v)]
        # Kotlin-multiplatform root module: its own file is only metadata; it points to the -android/-jvm variant.
        if any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _, _ in deps):
            roots_kmp.append((g, a, v)); continue
        (out_aar if packaging == "aar" else out_jar).append((g, a, v))
    excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
    print("<!-- androidx AARs -->")
    for g, a, v in out_aar:
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>{excl}</dependency>")
    print("<!-- androidx jars -->")
    for g, a, v in out_jar:
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{excl}</dependency>")
    print("<!-- other AARs (roots; Maven resolves their own deps) -->")
    for g, a, v in ext_aar:
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type></dependency>")
    print("<!-- other jars (highest version requested; Maven resolves their own deps) -->")
    for g, a, v in ext:
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")
    print(f"<!-- KMP root modules skipped (metadata only): {' '.join(':'.join(x) for x in roots_kmp)} -->")

main()
