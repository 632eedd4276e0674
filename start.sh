#!/usr/bin/env bash
# Starts the game stand-in with the mod loaded: bash start.sh [--gameDir DIR] < typed-lines
# Builds first; starts an Xvfb display of its own when DISPLAY is not set.
set -eu
cd "$(dirname "$0")"
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=runtime >&2
run=()
[ -n "${DISPLAY:-}" ] || run=(xvfb-run -a -s "-screen 0 1280x1024x24")
"${run[@]}" java -Xshare:off -Djava.system.class.loader=net.fabricmc.loader.stub.GameClassLoader \
    -cp "target/classes:$(cat target/cp.txt)" net.minecraft.client.main.Main "$@"
