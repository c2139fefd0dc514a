"""Unpacks classes.jar of each AAR in a folder into one classes folder (Maven puts no AAR on a class path)."""
import io, os, sys, zipfile

src, dest = sys.argv[1], sys.argv[2]
os.makedirs(dest, exist_ok=True)
for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
    if name.endswith(".aar"):
        with zipfile.ZipFile(os.path.join(src, name)) as aar:
            if "classes.jar" in aar.namelist():
                zipfile.ZipFile(io.BytesIO(aar.read("classes.jar"))).extractall(dest)
