#!/usr/bin/env bash
# Stand-in for the app's backend server: serves the files in this folder, laid out under the
# path of the app's API address, on this machine's port 80.
cd "$(dirname "$0")" && exec python3 -m http.server 80 --bind localhost
