#!/bin/bash
# Builds the native stand-ins in this folder (stubs/native/*.c) with gcc for the machine it runs on,
# each into OUT_DIR/lib<name>.so.  usage: build.sh JAVA_HOME OUT_DIR
set -euo pipefail
JH=${1:?java home}
OUT=${2:?output dir}
SRC=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$OUT"
for c in "$SRC"/*.c; do
  name=$(basename "$c" .c)
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$OUT/lib$name.so" "$c"
done
