#!/usr/bin/env bash
# Copies into DEST the files of src/main/java that build/excluded.txt does not name, and stubs/.
# Usage: build/subset.sh DEST
set -euo pipefail
dest=$1
rm -rf "$dest"; mkdir -p "$dest"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | LC_ALL=C sort) > "$dest.all"
LC_ALL=C sort build/excluded.txt | LC_ALL=C comm -23 "$dest.all" - > "$dest.in"
(cd src/main/java && xargs -r -d '\n' cp --parents -t "$dest" < "$dest.in")
[ -d stubs ] && (cd stubs && find . -type f \( -name '*.kt' -o -name '*.java' \) -print0 | xargs -r -0 cp --parents -t "$dest")
echo "first-commit files in the build: $(wc -l < "$dest.in") of $(wc -l < "$dest.all")"
