#!/usr/bin/env bash
# Stand-in servers' TLS: a self-signed certificate for the server host names the code uses
# (pointed at this machine by stubs/hosts.txt) and a trust store that holds it.
set -euo pipefail
cd "$(dirname "$0")/.."
d=target/tls
[ -f "$d/truststore.p12" ] && exit 0
mkdir -p "$d"
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=logo-server.example" \
  -ext "SAN=dns:logo-server.example,dns:api.interactive-ads.example,dns:api.adfly.vn" \
  -keystore "$d/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore "$d/server.p12" -storepass changeit -file "$d/server.crt"
keytool -importcert -noprompt -alias server -file "$d/server.crt" -keystore "$d/truststore.p12" \
  -storetype PKCS12 -storepass changeit
