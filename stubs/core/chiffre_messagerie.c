/*
 * Stand-in for the native core `chiffre_messagerie` (libchiffre_messagerie.so), which the app
 * reaches only through uniffi.chiffre_messagerie and JNA. It exports the UniFFI 0.29 C ABI that
 * the binding calls (contract version, checksums, RustBuffer plumbing, FfiSession and its 38
 * methods, the FfiHttpRoundTrip callback vtable) and keeps real state in files under the
 * dataDir it is given. No real cryptography: keys, verifiers and signatures are plain stand-ins.
 * All network work goes through the app's FfiHttpRoundTrip callback. Documents, files and the
 * HTTP API it speaks with stubs/server are described in stubs/README.md.
 * Build: gcc -shared -fPIC -O2 -o target/native/libchiffre_messagerie.so stubs/core/chiffre_messagerie.c
 */
#include <ctype.h>
#include <dirent.h>
#include <pthread.h>
#include <setjmp.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

typedef struct { int64_t cap, len; uint8_t *data; } RustBuffer;       /* passed by value */
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer err; } RustCallStatus;
typedef struct { void (*call)(uint64_t, RustBuffer, RustBuffer *, RustCallStatus *); void (*free)(uint64_t); } HttpVTable; /* FfiHttpRoundTrip callbacks */
typedef struct { int refs, app, key; uint64_t http; char *dir; } Session;   /* one FfiSession */
typedef struct { uint8_t *d; size_t n, c; } Writer;                 /* growing output buffer */
typedef struct { const uint8_t *p; size_t n, i; } Reader;           /* big-endian reader */

/* ---- load-time symbols ---- */
uint32_t ffi_chiffre_messagerie_uniffi_contract_version(void) { return 29; }
#define CHECKSUM(n, v) uint16_t uniffi_chiffre_messagerie_checksum_##n(void) { return v; }
CHECKSUM(func_assess_password, 53593) CHECKSUM(func_core_version, 46040)
CHECKSUM(method_ffienvelopecontext_app_lock_change_password, 37054) CHECKSUM(method_ffienvelopecontext_app_lock_is_set, 16271)
CHECKSUM(method_ffienvelopecontext_app_lock_set_password, 23592) CHECKSUM(method_ffienvelopecontext_app_lock_verify_password, 47828)
CHECKSUM(method_ffienvelopecontext_content_key_change_password, 58892) CHECKSUM(method_ffienvelopecontext_content_key_exists, 36976)
CHECKSUM(method_ffienvelopecontext_content_key_fingerprint, 40286) CHECKSUM(method_ffienvelopecontext_content_key_generate, 46425)
CHECKSUM(method_ffienvelopecontext_content_key_import, 16739) CHECKSUM(method_ffienvelopecontext_content_key_verify_password, 54448)
CHECKSUM(method_ffienvelopecontext_directory_delete_entry, 24553) CHECKSUM(method_ffienvelopecontext_directory_import_document, 40313)
CHECKSUM(method_ffienvelopecontext_directory_list_entries, 63219) CHECKSUM(method_ffienvelopecontext_messaging_confirm_new_contact_and_add, 51106)
CHECKSUM(method_ffienvelopecontext_messaging_find_or_create_thread, 45311) CHECKSUM(method_ffienvelopecontext_messaging_list_threads, 50770)
CHECKSUM(method_ffienvelopecontext_messaging_open_thread, 31388) CHECKSUM(method_ffienvelopecontext_messaging_read_incoming, 50988)
CHECKSUM(method_ffienvelopecontext_outbox_list, 30946) CHECKSUM(method_ffienvelopecontext_outbox_retry, 48635)
CHECKSUM(method_ffienvelopecontext_outbox_send, 52942) CHECKSUM(method_ffienvelopecontext_public_key_create_independent_user, 34092)
CHECKSUM(method_ffienvelopecontext_public_key_document_exists, 36488) CHECKSUM(method_ffienvelopecontext_public_key_export_bytes, 22091)
CHECKSUM(method_ffienvelopecontext_public_key_import, 18971) CHECKSUM(method_ffienvelopecontext_public_key_read_own_identity, 14854)
CHECKSUM(method_ffienvelopecontext_public_key_suggested_export_filename, 40698) CHECKSUM(method_ffienvelopecontext_server_add_from_documents, 54953)
CHECKSUM(method_ffienvelopecontext_server_list, 16324) CHECKSUM(method_ffienvelopecontext_server_remove, 6686)
CHECKSUM(method_ffienvelopecontext_server_rename, 35393) CHECKSUM(method_ffienvelopecontext_transport_acknowledge, 10735)
CHECKSUM(method_ffienvelopecontext_transport_poll_incoming, 33479) CHECKSUM(method_ffihttproundtrip_round_trip, 51204)
CHECKSUM(method_ffisession_add_server_from_files, 46475) CHECKSUM(method_ffisession_app_lock_is_set, 64471)
CHECKSUM(method_ffisession_change_app_password, 20155) CHECKSUM(method_ffisession_change_key_password, 12273)
CHECKSUM(method_ffisession_confirm_contact, 31189) CHECKSUM(method_ffisession_create_key, 44288)
CHECKSUM(method_ffisession_directory, 38492) CHECKSUM(method_ffisession_directory_delete, 1335)
CHECKSUM(method_ffisession_directory_export, 57121) CHECKSUM(method_ffisession_directory_import, 39942)
CHECKSUM(method_ffisession_export_private_key, 44573) CHECKSUM(method_ffisession_failed_sends, 7625)
CHECKSUM(method_ffisession_find_or_create_thread, 35518) CHECKSUM(method_ffisession_import_key, 23578)
CHECKSUM(method_ffisession_is_key_unlocked, 33086) CHECKSUM(method_ffisession_key_exists, 32863)
CHECKSUM(method_ffisession_key_fingerprint, 59223) CHECKSUM(method_ffisession_list_servers, 57663)
CHECKSUM(method_ffisession_list_threads, 63303) CHECKSUM(method_ffisession_lock, 3721)
CHECKSUM(method_ffisession_open_thread, 357) CHECKSUM(method_ffisession_own_certificate, 7310)
CHECKSUM(method_ffisession_pending_confirmations, 27603) CHECKSUM(method_ffisession_reject_contact, 39382)
CHECKSUM(method_ffisession_remove_server, 33953) CHECKSUM(method_ffisession_rename_server, 27559)
CHECKSUM(method_ffisession_retry_send, 27147) CHECKSUM(method_ffisession_send_message, 53597)
CHECKSUM(method_ffisession_server_detail, 42600) CHECKSUM(method_ffisession_set_push_endpoint, 4471)
CHECKSUM(method_ffisession_setup_app, 4553) CHECKSUM(method_ffisession_signature_request, 14698)
CHECKSUM(method_ffisession_sync_all, 35567) CHECKSUM(method_ffisession_sync_server, 46081)
CHECKSUM(method_ffisession_unlock_app, 14474) CHECKSUM(method_ffisession_unlock_key, 43858)
CHECKSUM(method_ffisession_update_server_connection, 29067) CHECKSUM(method_ffisession_wait_for_messages, 18525)
CHECKSUM(constructor_ffienvelopecontext_new, 23870) CHECKSUM(constructor_ffisession_new, 20351)
#undef CHECKSUM

/* ---- RustBuffer plumbing (the caller frees what it receives, the callee frees its arguments) ---- */
RustBuffer ffi_chiffre_messagerie_rustbuffer_alloc(int64_t n, RustCallStatus *st) { return (RustBuffer){n, n, calloc(n + 1, 1)}; }
void ffi_chiffre_messagerie_rustbuffer_free(RustBuffer b, RustCallStatus *st) { free(b.data); }
RustBuffer ffi_chiffre_messagerie_rustbuffer_from_bytes(ForeignBytes f, RustCallStatus *st) {
    RustBuffer b = ffi_chiffre_messagerie_rustbuffer_alloc(f.len, st);
    if (f.len) memcpy(b.data, f.data, f.len);
    return b;
}
RustBuffer ffi_chiffre_messagerie_rustbuffer_reserve(RustBuffer b, int64_t more, RustCallStatus *st) {
    if (b.cap - b.len < more) b.data = realloc(b.data, (b.cap = b.len + more) + 1);
    return b;
}

/* ---- per-call state: calls are serialized; every temporary lives in an arena freed after the call ---- */
static pthread_mutex_t call_lock = PTHREAD_MUTEX_INITIALIZER;
static HttpVTable http_vtable;
static Session *session;                 /* session of the running call */
static char *server_dir, *http_error;        /* directory of the server in use; text of the last network error */
static Writer call_result;                    /* result of the running call */
static jmp_buf fail_jump;
static const char *err;
static void **arena;
static size_t arena_len, arena_cap;

static void *arena_alloc(size_t n) {
    if (arena_len == arena_cap) arena = realloc(arena, (arena_cap = 2 * arena_cap + 64) * sizeof *arena);
    return arena[arena_len++] = calloc(n + 1, 1);
}
static _Noreturn void fail(const char *m) { err = m; longjmp(fail_jump, 1); }
static char *vformat(const char *f, va_list a) {
    va_list b;
    va_copy(b, a);
    int n = vsnprintf(0, 0, f, b);
    va_end(b);
    char *s = arena_alloc(n);
    vsnprintf(s, n + 1, f, a);
    return s;
}
static char *format(const char *f, ...) { va_list a; va_start(a, f); char *s = vformat(f, a); va_end(a); return s; }
/* path under the data directory (data_path) or under the current server's directory (server_path) */
static char *data_path(const char *f, ...) { va_list a; va_start(a, f); char *s = vformat(f, a); va_end(a); return format("%s/%s", session->dir, s); }
static char *server_path(const char *f, ...) { va_list a; va_start(a, f); char *s = vformat(f, a); va_end(a); return format("%s/%s", server_dir, s); }

static void put(Writer *w, const void *p, size_t n) {
    if (w->n + n >= w->c) w->d = realloc(w->d, w->c = 2 * (w->n + n) + 16);
    if (n) memcpy(w->d + w->n, p, n);
    w->n += n;
}
static void put_be(Writer *w, uint64_t v, int n) { while (n--) { uint8_t b = v >> 8 * n; put(w, &b, 1); } }
static void bytes(Writer *w, const char *s, size_t n) { put_be(w, n, 4); put(w, s, n); }
static void str(Writer *w, const char *s) { bytes(w, s ? s : "", s ? strlen(s) : 0); }
static void opt(Writer *w, const char *s) { put_be(w, !!s, 1); if (s) str(w, s); }
static RustBuffer to_rustbuffer(Writer *w) { RustBuffer b = {w->c, w->n, w->d ? w->d : calloc(1, 1)}; *w = (Writer){0}; return b; }
static Reader reader_of(RustBuffer b) {
    Reader r = {arena_alloc(b.len), b.len, 0};
    if (b.len) memcpy((void *)r.p, b.data, b.len);
    free(b.data);
    return r;
}
static uint64_t get_be(Reader *r, int n) {
    uint64_t v = 0;
    if (r->i + n > r->n) fail("Données reçues illisibles.");
    while (n--) v = v << 8 | r->p[r->i++];
    return v;
}
static char *get_str(Reader *r) {
    size_t n = (uint32_t)get_be(r, 4);
    if (n > r->n - r->i) fail("Données reçues illisibles.");
    char *s = arena_alloc(n);
    memcpy(s, r->p + r->i, n);
    r->i += n;
    return s;
}

/* ---- small helpers: files, text, JSON ---- */
static char *read_file(const char *p) { /* whole file, or NULL */
    struct stat st;
    FILE *f;
    if (stat(p, &st) || !S_ISREG(st.st_mode) || !(f = fopen(p, "rb"))) return 0;
    char *s = arena_alloc(st.st_size);
    fread(s, 1, st.st_size, f);
    fclose(f);
    return s;
}
static void write_file(const char *p, const char *s) {
    FILE *f = fopen(p, "wb");
    if (!f || fputs(s, f) < 0 || fclose(f)) fail("Écriture impossible dans le stockage de l'application.");
}
static int exists(const char *p) { struct stat s; return !stat(p, &s); }
static void make_dir(const char *p) { mkdir(p, 0700); }
static int cmp(const void *a, const void *b) { return strcmp(*(char **)a, *(char **)b); }
static int rcmp(const void *a, const void *b) { return cmp(b, a); }
static char **list_dir(const char *d, int *n) { /* sorted entry names, hidden ones left out */
    DIR *h = opendir(d);
    struct dirent *e;
    char **v = 0;
    *n = 0;
    while (h && (e = readdir(h)))
        if (e->d_name[0] != '.') {
            if (*n % 32 == 0) { char **w = arena_alloc((*n + 32) * sizeof *v); if (*n) memcpy(w, v, *n * sizeof *v); v = w; }
            v[(*n)++] = format("%s", e->d_name);
        }
    if (h) closedir(h);
    if (*n) qsort(v, *n, sizeof *v, cmp);
    return v;
}
static void rmrf(const char *p) {
    int n;
    char **e = list_dir(p, &n);
    for (int i = 0; i < n; i++) rmrf(format("%s/%s", p, e[i]));
    if (rmdir(p)) unlink(p);
}
static int okname(const char *s) { /* a safe file name */
    if (!s || !*s || *s == '.') return 0;
    for (; *s; s++) if (!isalnum((unsigned char)*s) && !strchr("._-", *s)) return 0;
    return 1;
}
static long long now(void) { struct timespec t; timespec_get(&t, TIME_UTC); return t.tv_sec * 1000LL + t.tv_nsec / 1000000; }
static char *today(void) { time_t t = time(0); char *s = arena_alloc(16); strftime(s, 16, "%Y-%m-%d", gmtime(&t)); return s; }
static char *newid(const char *d) { /* time-ordered free name in d */
    long long t = now();
    while (exists(format("%s/%013lld", d, t))) t++;
    return format("%013lld", t);
}
static char *random_hex(int n) {
    unsigned char b[32];
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(b, 1, n / 2, f) != (size_t)n / 2) for (int i = 0; i < n / 2; i++) b[i] = rand() ^ now();
    if (f) fclose(f);
    char *s = arena_alloc(n);
    for (int i = 0; i < n / 2; i++) sprintf(s + 2 * i, "%02x", b[i]);
    return s;
}
static char *fnv(const char *s) { /* FNV-1a 64, hex: the stand-in for every hash and signature */
    uint64_t h = 0xcbf29ce484222325ULL;
    while (*s) h = (h ^ (uint8_t)*s++) * 0x100000001b3ULL;
    return format("%016llx", (unsigned long long)h);
}
static char *trim(char *s) {
    while (isspace((unsigned char)*s)) s++;
    for (char *e = s + strlen(s); e > s && isspace((unsigned char)e[-1]);) *--e = 0;
    return s;
}
static char *cut(const char *s, size_t n) { /* at most n bytes, cut on a character boundary */
    if (strlen(s) <= n) return format("%s", s);
    while (n && (s[n] & 0xC0) == 0x80) n--;
    return format("%.*s…", (int)n, s);
}
static char *fingerprint(const char *k) { /* display fingerprint: ABCD 1234 ... */
    char *s = arena_alloc(2 * strlen(k));
    for (int i = 0, j = 0; k[i]; i++) { if (i && i % 4 == 0) s[j++] = ' '; s[j++] = toupper((unsigned char)k[i]); }
    return s;
}
static int utf8(char *o, unsigned c) {
    if (c < 0x80) return *o = c, 1;
    if (c < 0x800) return o[0] = 0xC0 | c >> 6, o[1] = 0x80 | (c & 63), 2;
    if (c < 0x10000) return o[0] = 0xE0 | c >> 12, o[1] = 0x80 | (c >> 6 & 63), o[2] = 0x80 | (c & 63), 3;
    return o[0] = 0xF0 | c >> 18, o[1] = 0x80 | (c >> 12 & 63), o[2] = 0x80 | (c >> 6 & 63), o[3] = 0x80 | (c & 63), 4;
}
/* Value of key k in a flat JSON object ("" when absent); string values are unescaped, others raw. */
static char *jget(const char *json_string, const char *k) {
    char *q = format("\"%s\"", k);
    const char *p = json_string;
    while (p && (p = strstr(p, q))) {
        for (p += strlen(q); isspace((unsigned char)*p); p++);
        if (*p == ':') break;
    }
    if (!p) return "";
    for (p++; isspace((unsigned char)*p); p++);
    if (*p != '"') { size_t n = strcspn(p, ",}] \t\r\n"); char *s = arena_alloc(n); memcpy(s, p, n); return s; }
    char *s = arena_alloc(strlen(p)), *o = s;
    for (p++; *p && *p != '"'; p++) {
        if (*p != '\\') { *o++ = *p; continue; }
        if (!*++p) break;
        const char *e = strchr("b\bf\fn\nr\rt\t", *p);
        if (*p == 'u' && strlen(p) > 4) {
            unsigned c = strtoul(format("%.4s", p + 1), 0, 16);
            p += 4;
            if (c >> 10 == 0x36 && p[1] == '\\' && p[2] == 'u' && strlen(p) > 6) {
                c = 0x10000 + ((c - 0xD800) << 10) + (strtoul(format("%.4s", p + 3), 0, 16) - 0xDC00);
                p += 6;
            }
            o += utf8(o, c);
        } else *o++ = e ? e[1] : *p;
    }
    return s;
}
static char *json_string(const char *s) { /* JSON string literal */
    char *o = arena_alloc(6 * strlen(s) + 2), *q = o;
    *q++ = '"';
    for (; *s; s++) {
        unsigned char c = *s;
        if (c == '"' || c == '\\') *q++ = '\\', *q++ = c;
        else if (c < 32) q += sprintf(q, "\\u%04x", c);
        else *q++ = c;
    }
    *q = '"';
    return o;
}
static char *jobj(const char *k, ...) { /* {"k":"v",...} from a NULL-ended list of key, value */
    va_list a;
    va_start(a, k);
    char *s = "";
    for (; k; k = va_arg(a, const char *)) { const char *v = va_arg(a, const char *); s = format("%s%s%s:%s", s, *s ? "," : "", json_string(k), json_string(v ? v : "")); }
    va_end(a);
    return format("{%s}", s);
}

/* ---- passwords and keys ---- */
static char *verifier(const char *salt, const char *pw) { return fnv(format("%s:%s", salt, pw)); }
static int pwok(const char *doc, const char *pw) { return doc && !strcmp(jget(doc, "verifier"), verifier(jget(doc, "salt"), pw)); }
static int ulen(const char *s) { int n = 0; for (; *s; s++) n += (*s & 0xC0) != 0x80; return n; }
static void policy(const char *pw, const char *conf) {
    if (strcmp(pw, conf)) fail("La confirmation ne correspond pas au mot de passe.");
    if (ulen(pw) < 10) fail("Mot de passe trop court : au moins 10 caractères.");
}
static char *pwdoc(const char *pw) { char *s = random_hex(16); return jobj("salt", s, "verifier", verifier(s, pw), NULL); }
static char *keydoc(const char *pk, const char *pw) {
    char *s = random_hex(16);
    return format("-----BEGIN CHIFFRE-MESSAGERIE ENCRYPTED PRIVATE KEY-----\n%s\n-----END CHIFFRE-MESSAGERIE ENCRYPTED PRIVATE KEY-----\n",
             jobj("type", "private_key", "public_key", pk, "salt", s, "verifier", verifier(s, pw), NULL));
}
static char *key(void) { return read_file(data_path("key.pem")); }
static char *nokey(void) { char *k = key(); if (!k) fail("Aucune clé de chiffrement : créez-en une ou importez-la."); return k; }
static char *needkey(void) { char *k = nokey(); if (!session->key) fail("Clé de chiffrement verrouillée : ouvrez-la d'abord."); return k; }
static void needapp(void) { if (!session->app) fail("Application verrouillée : saisissez d'abord le mot de passe applicatif."); }
static char *find_server(const char *id) { return session->app && okname(id) && exists(server_dir = data_path("servers/%s", id)) ? server_dir : 0; }
static char *need_server(const char *id) { needapp(); if (!find_server(id)) fail("Serveur introuvable."); return server_dir; }

/* ---- certificates: the signature is fnv(fields joined by "\n") (stubs/README.md) ---- */
enum { TRUSTED = 1, UNKNOWN_ADMIN, INDEPENDENT_VALID, INVALID_TAMPERED, INVALID_EXPIRED, UNVERIFIED_FROM_MESSAGE };
static char *sig(const char *d) {
    static const char *f[] = {"type", "organisation", "user_id", "firstname", "lastname", "role", "public_key", "valid_from", "valid_until", "issuer", 0};
    char *s = "";
    for (int i = 0; f[i]; i++) s = format("%s%s\n", s, jget(d, f[i]));
    return fnv(s);
}
static int trust(const char *d, const char *admin, int frommsg, const char **lab) {
    char *is = jget(d, "issuer"), *t = today();
    if (strcmp(jget(d, "signature"), sig(d))) return *lab = "Altéré : signature invalide", INVALID_TAMPERED;
    if (strcmp(t, jget(d, "valid_from")) < 0 || strcmp(t, jget(d, "valid_until")) > 0) return *lab = "Expiré ou pas encore valable", INVALID_EXPIRED;
    if (admin && !strcmp(is, admin)) return *lab = "Vérifié par l'admin de l'organisation", TRUSTED;
    if (!strcmp(is, jget(d, "public_key")) && strcmp(jget(d, "type"), "admin_certificate")) return *lab = "Indépendant (auto-signé)", INDEPENDENT_VALID;
    if (frommsg) return *lab = "Non vérifié (reçu par message)", UNVERIFIED_FROM_MESSAGE;
    return *lab = "Signé par un admin inconnu", UNKNOWN_ADMIN;
}
static char *name(const char *d) { return format("%s %s", jget(d, "firstname"), jget(d, "lastname")); }
static char *conninfo(const char *info) {
    char *n = jget(info, "ntfy_url");
    return format("%s (organisation %s) — notifications : %s", jget(info, "endpoint"), jget(info, "organisation"), *n ? n : "aucune");
}

/* ---- HTTP through the app's FfiHttpRoundTrip; returns the status or -1 (http_error says why) ---- */
static int http(const char *method, const char *path, const char *body, long long tmo, char **resp) {
    char *info = read_file(server_path("info.json")), *pins = jget(info, "tls_pins"), *p;
    Writer q = {0};
    str(&q, method);
    str(&q, format("%s%s", jget(info, "endpoint"), path));
    put_be(&q, 2, 4);
    str(&q, "X-User");
    str(&q, jget(read_file(server_path("own.json")), "user_id"));
    str(&q, "Content-Type");
    str(&q, "application/json");
    str(&q, body ? body : "");
    put_be(&q, tmo, 8);
    char *pin[16];
    int n = 0;
    for (p = strtok(pins, ","); p && n < 16; p = strtok(0, ",")) if (*trim(p)) pin[n++] = trim(p);
    put_be(&q, n, 4);
    for (int i = 0; i < n; i++) str(&q, pin[i]);
    if (!http_vtable.call) { free(q.d); http_error = "accès réseau indisponible"; return -1; }
    RustCallStatus st = {0};
    RustBuffer out = {0};
    http_vtable.call(session->http, to_rustbuffer(&q), &out, &st);
    Reader r = reader_of(out);
    if (st.code) {
        Reader e = reader_of(st.err);
        if (st.code != 1) return http_error = e.n ? (char *)e.p : "erreur inattendue", -1;
        static const char *m[] = {"", "délai dépassé", "connexion impossible : %s", "certificat du serveur non reconnu", "erreur TLS : %s", "%s"};
        int t = get_be(&e, 4);
        http_error = format(m[t > 0 && t < 6 ? t : 0], t == 2 || t >= 4 ? get_str(&e) : "");
        return -1;
    }
    int s = get_be(&r, 2);
    for (n = get_be(&r, 4); n-- > 0;) get_str(&r), get_str(&r);
    char *b = get_str(&r);
    if (resp) *resp = b;
    return s;
}

/* ---- threads, messages, outbox ---- */
static char *thread(const char *fn) { /* id of the thread with contact fn, created if absent */
    int n;
    char **t = list_dir(server_path("threads"), &n), *c;
    for (int i = 0; i < n; i++)
        if ((c = read_file(server_path("threads/%s/contact", t[i]))) && !strcmp(c, fn)) return t[i];
    char *id = newid(server_path("threads"));
    make_dir(server_path("threads/%s", id));
    write_file(server_path("threads/%s/contact", id), fn);
    return id;
}
static char *msgdoc(const char *m, const char *state, const char *error) {
    return jobj("id", jget(m, "id"), "from_me", jget(m, "from_me"), "at", jget(m, "at"), "to", jget(m, "to"),
                "content", jget(m, "content"), "state", state, "error", error, NULL);
}
static void receive(const char *tid, const char *env) {
    char *t = server_path("threads/%s", tid);
    write_file(format("%s/%s", t, newid(t)), jobj("id", jget(env, "id"), "from_me", "0", "at", jget(env, "sent_at"), "content", jget(env, "content"), "state", "received", NULL));
    write_file(format("%s/unread", t), "");
}
static int deliver(const char *lid) { /* send one outbox entry; 1 = delivered */
    char *ref = read_file(server_path("outbox/%s", lid)), *mp = server_path("threads/%s", ref ? ref : ""), *m = read_file(mp), *own = read_file(server_path("own.json"));
    if (!m) return unlink(server_path("outbox/%s", lid)), 1;
    char *env = jobj("type", "envelope", "id", jget(m, "id"), "from", jget(own, "user_id"), "to", jget(m, "to"), "sent_at", jget(m, "at"),
                     "sender_certificate", own ? own : "", "content", jget(m, "content"), NULL);
    int s = http("POST", "/api/messages", env, 15000, 0);
    if (s / 100 == 2) return write_file(mp, msgdoc(m, "sent", "")), unlink(server_path("outbox/%s", lid)), 1;
    write_file(mp, msgdoc(m, "failed", s < 0 ? format("Serveur injoignable : %s.", http_error) : format("Refusé par le serveur (HTTP %d).", s)));
    return 0;
}
static char *delivery(const char *m) {
    char *s = jget(m, "state");
    return !strcmp(s, "received") ? "Reçu" : !strcmp(s, "sent") ? "Envoyé" : !strcmp(s, "failed") ? "Non délivrable" : "En attente d'envoi";
}
static void sync_one(const char *id) { /* writes one FfiSyncReport */
    need_server(id);
    needkey();
    char *stop = 0, *body, *e, *ln, *own = read_file(server_path("own.json"));
    int n, sent = 0, failed = 0, got = 0, pend = 0, s;
    char **o = list_dir(server_path("outbox"), &n);
    for (int i = 0; i < n && own && !stop; i++) {
        if (strcmp(jget(read_file(server_path("threads/%s", read_file(server_path("outbox/%s", o[i])))), "state"), "pending")) continue;
        if (deliver(o[i])) sent++;
        else if (failed++, http_error) stop = format("Synchronisation interrompue : serveur injoignable (%s).", http_error);
    }
    if (!own) stop = "Aucun certificat pour ce serveur : synchronisation impossible.";
    else if (!stop && (s = http("GET", "/api/messages", 0, 15000, &body)) != 200)
        stop = s < 0 ? format("Synchronisation interrompue : serveur injoignable (%s).", http_error) : format("Le serveur a refusé la relève (HTTP %d).", s);
    for (ln = stop ? "" : body; *ln && !stop; ln = e + (*e != 0)) {
        e = ln + strcspn(ln, "\n");
        char *env = format("%.*s", (int)(e - ln), ln), *mid = jget(env, "id"), *from = jget(env, "from");
        if (!okname(mid)) continue;
        if (!exists(server_path("seen/%s", mid))) {
            if (okname(from) && exists(server_path("dir/%s.json", from))) receive(thread(format("%s.json", from)), env), got++;
            else write_file(server_path("pending/%s", mid), env), pend++;
            write_file(server_path("seen/%s", mid), "");
        }
        if ((s = http("DELETE", format("/api/messages/%s", mid), 0, 15000, 0)) / 100 != 2 && s != 404)
            stop = s < 0 ? format("Synchronisation interrompue : serveur injoignable (%s).", http_error) : format("Le serveur a refusé l'accusé de réception (HTTP %d).", s);
    }
    http_error = 0;
    str(&call_result, id);
    str(&call_result, read_file(server_path("label")));
    int v[] = {sent, failed, got, pend};
    const char *k[] = {"envoyé(s)", "échec(s) d'envoi", "reçu(s)", "nouveau(x) contact(s) à confirmer"};
    char *sum = "";
    for (int i = 0; i < 4; i++) if (v[i]) sum = format("%s%s%d %s", sum, *sum ? ", " : "", v[i], k[i]);
    str(&call_result, *sum ? format("%s.", sum) : "À jour : aucun nouveau message.");
    opt(&call_result, stop);
}

/* ---- FfiSession methods: a = arguments (strings, NUL-ended), l = their byte lengths; result in call_result ---- */
#define METHOD(n) static void m_##n(char **a, size_t *l)
METHOD(app_lock_is_set) { put_be(&call_result, exists(data_path("app.json")), 1); }
METHOD(setup_app) {
    if (exists(data_path("app.json"))) fail("Le mot de passe applicatif est déjà défini.");
    policy(a[0], a[1]);
    write_file(data_path("app.json"), pwdoc(a[0]));
    session->app = 1;
}
METHOD(unlock_app) {
    char *d = read_file(data_path("app.json"));
    if (!d) fail("Aucun mot de passe applicatif n'est encore défini.");
    if (!pwok(d, a[0])) fail("Mot de passe applicatif incorrect.");
    session->app = 1;
}
METHOD(change_app_password) {
    char *d = read_file(data_path("app.json"));
    if (!d) fail("Aucun mot de passe applicatif n'est encore défini.");
    if (!pwok(d, a[0])) fail("Mot de passe actuel incorrect.");
    policy(a[1], a[2]);
    write_file(data_path("app.json"), pwdoc(a[1]));
    session->app = 1;
}
METHOD(lock) { session->app = session->key = 0; }
METHOD(key_exists) { put_be(&call_result, key() != 0, 1); }
METHOD(is_key_unlocked) { put_be(&call_result, session->key && key(), 1); }
METHOD(key_fingerprint) { char *k = key(); opt(&call_result, k ? fingerprint(jget(k, "public_key")) : 0); }
METHOD(create_key) {
    policy(a[0], a[1]);
    write_file(data_path("key.pem"), keydoc(random_hex(32), a[0]));
    session->key = 1;
}
METHOD(import_key) {
    if (strcmp(jget(a[0], "type"), "private_key") || !okname(jget(a[0], "public_key"))) fail("Ce fichier n'est pas une clé privée exportée par chiffre-messagerie.");
    if (!pwok(a[0], a[1])) fail("Mot de passe de la clé privée incorrect.");
    write_file(data_path("key.pem"), a[0]);
    session->key = 1;
}
METHOD(unlock_key) {
    if (!pwok(nokey(), a[0])) fail("Mot de passe de la clé incorrect.");
    session->key = 1;
}
METHOD(change_key_password) {
    char *k = nokey();
    if (!pwok(k, a[0])) fail("Mot de passe actuel de la clé incorrect.");
    policy(a[1], a[2]);
    write_file(data_path("key.pem"), keydoc(jget(k, "public_key"), a[1]));
    session->key = 1;
}
METHOD(export_private_key) { str(&call_result, needkey()); }
METHOD(signature_request) {
    char *k = needkey(), *f = trim(a[0]), *n = trim(a[1]), *r = trim(a[2]);
    if (!*f || !*n) fail("Indiquez votre prénom et votre nom.");
    if (!*r) fail("Indiquez votre rôle.");
    str(&call_result, jobj("type", "signature_request", "firstname", f, "lastname", n, "role", r, "public_key", jget(k, "public_key"), "created_at", today(), NULL));
}
METHOD(add_server_from_files) {
    needapp();
    char *k = needkey(), *info = 0, *adm = 0, *usr = 0, *d, *t, *id;
    const char *lab;
    Reader r = {(uint8_t *)a[0], l[0], 0};
    for (int n = get_be(&r, 4); n-- > 0;) {
        get_str(&r);
        t = jget(d = get_str(&r), "type");
        if (!strcmp(t, "server_info")) info = d;
        if (!strcmp(t, "admin_certificate")) adm = d;
        if (!strcmp(t, "user_certificate")) usr = d;
    }
    if (!info) fail("Dossier incomplet : l'info serveur est introuvable.");
    if (!adm) fail("Dossier incomplet : le certificat admin est introuvable.");
    if (!usr) fail("Dossier incomplet : votre certificat d'organisation est introuvable.");
    if (!*jget(info, "endpoint")) fail("Info serveur incomplète : l'adresse du serveur manque.");
    if (strcmp(jget(usr, "public_key"), jget(k, "public_key"))) fail("Ce certificat d'organisation a été émis pour une autre clé que la vôtre.");
    if (trust(adm, jget(adm, "public_key"), 0, &lab) != TRUSTED || trust(usr, jget(adm, "public_key"), 0, &lab) != TRUSTED)
        fail(format("Certificat refusé : %s.", strcmp(lab, "Signé par un admin inconnu") ? lab : "non signé par l'admin de ce dossier"));
    if (!okname(jget(adm, "user_id")) || !okname(jget(usr, "user_id"))) fail("Certificat incomplet : identifiant manquant.");
    make_dir(data_path("servers"));
    make_dir(server_dir = data_path("servers/%s", id = newid(data_path("servers"))));
    write_file(server_path("info.json"), info);
    write_file(server_path("own.json"), usr);
    write_file(server_path("admin"), jget(adm, "public_key"));
    write_file(server_path("label"), *jget(info, "label") ? jget(info, "label") : jget(info, "organisation"));
    for (int i = 0; i < 5; i++) make_dir(server_path("%s", (char *[]){"dir", "threads", "outbox", "pending", "seen"}[i]));
    write_file(server_path("dir/%s.json", jget(adm, "user_id")), adm);
    put(&call_result, id, strlen(id));
}
METHOD(list_servers) {
    int n;
    needapp();
    char **s = list_dir(data_path("servers"), &n);
    put_be(&call_result, n, 4);
    for (int i = 0; i < n; i++) {
        char *info = read_file(data_path("servers/%s/info.json", s[i]));
        str(&call_result, s[i]);
        str(&call_result, read_file(data_path("servers/%s/label", s[i])));
        str(&call_result, jget(info, "endpoint"));
        str(&call_result, jget(info, "ntfy_url"));
    }
}
METHOD(server_detail) {
    need_server(a[0]);
    char *own = read_file(server_path("own.json")), *k = key();
    str(&call_result, a[0]);
    str(&call_result, read_file(server_path("label")));
    str(&call_result, conninfo(read_file(server_path("info.json"))));
    str(&call_result, !own ? "Aucun certificat pour ce serveur." :
        format("%s, %s, identifiant %s, certificat valable jusqu'au %s%s", name(own), jget(own, "role"), jget(own, "user_id"), jget(own, "valid_until"),
          k && strcmp(jget(own, "public_key"), jget(k, "public_key")) ? " — émis pour une autre clé : demandez un nouveau certificat." : "."));
    put_be(&call_result, own != 0, 1);
}
METHOD(rename_server) {
    need_server(a[0]);
    if (!*trim(a[1])) fail("Le nom du serveur ne peut pas être vide.");
    write_file(server_path("label"), trim(a[1]));
}
METHOD(remove_server) { rmrf(need_server(a[0])); }
METHOD(update_server_connection) {
    need_server(a[0]);
    char *old = read_file(server_path("info.json")), *org = jget(a[1], "organisation");
    if (strcmp(jget(a[1], "type"), "server_info")) fail("Ce fichier n'est pas une info serveur.");
    if (!*jget(a[1], "endpoint")) fail("Info serveur incomplète : l'adresse du serveur manque.");
    if (*org && strcmp(org, jget(old, "organisation"))) fail(format("Cette info serveur concerne une autre organisation (%s).", org));
    write_file(server_path("info.json"), a[1]);
    char *c = conninfo(a[1]);
    put(&call_result, c, strlen(c));
}
METHOD(own_certificate) {
    need_server(a[0]);
    char *own = read_file(server_path("own.json"));
    if (!own) fail("Aucun certificat pour ce serveur.");
    str(&call_result, own);
}
static int kind(const char *fn) { /* 1 = admin certificate, 0 = other entry, -1 = not an entry */
    size_t n = strlen(fn);
    return n < 5 || strcmp(fn + n - 5, ".json") ? -1 : !strcmp(jget(read_file(server_path("dir/%s", fn)), "type"), "admin_certificate");
}
METHOD(directory) {
    int n;
    const char *lab;
    char **e = list_dir(format("%s/dir", need_server(a[0])), &n), *adm = read_file(server_path("admin"));
    for (int pass = 1, c; pass >= 0; pass--) { /* admins, then users */
        for (int i = c = 0; i < n; i++) c += kind(e[i]) == pass;
        put_be(&call_result, c, 4);
        for (int i = 0; i < n; i++) {
            if (kind(e[i]) != pass) continue;
            char *d = read_file(server_path("dir/%s", e[i]));
            int msg = exists(server_path("dir/%s.msg", e[i])), t = trust(d, adm, msg, &lab);
            str(&call_result, e[i]);
            str(&call_result, pass ? "Admin" : msg ? "Reçu par message" : t == INDEPENDENT_VALID ? "Indépendant" : "Utilisateur de l'organisation");
            str(&call_result, jget(d, "firstname"));
            str(&call_result, jget(d, "lastname"));
            str(&call_result, name(d));
            str(&call_result, jget(d, "role"));
            str(&call_result, jget(d, "organisation"));
            str(&call_result, lab);
            put_be(&call_result, t == TRUSTED || t == INDEPENDENT_VALID, 1);
            str(&call_result, fingerprint(jget(d, "public_key")));
        }
    }
}
METHOD(directory_import) {
    need_server(a[0]);
    char *t = jget(a[1], "type"), *uid = jget(a[1], "user_id");
    const char *lab;
    if (!*t) fail("Document illisible : ce n'est pas un certificat JSON.");
    if (strcmp(t, "user_certificate") && strcmp(t, "admin_certificate")) fail(format("Type de document inconnu : « %s ».", t));
    if (!okname(uid)) fail("Certificat incomplet : identifiant manquant.");
    int r = trust(a[1], read_file(server_path("admin")), 0, &lab);
    if (r == INVALID_TAMPERED) fail("Certificat altéré : sa signature ne correspond pas à son contenu.");
    if (r == INVALID_EXPIRED) fail("Certificat expiré ou pas encore valable.");
    write_file(server_path("dir/%s.json", uid), a[1]);
    unlink(server_path("dir/%s.json.msg", uid));
}
static char *entry(const char *fn) { /* path of a directory entry, or failure */
    if (!okname(fn) || !exists(server_path("dir/%s", fn))) fail("Contact introuvable dans le répertoire.");
    return server_path("dir/%s", fn);
}
METHOD(directory_delete) {
    need_server(a[0]);
    unlink(entry(a[1]));
    unlink(server_path("dir/%s.msg", a[1]));
}
METHOD(directory_export) { need_server(a[0]); str(&call_result, read_file(entry(a[1]))); }
METHOD(find_or_create_thread) {
    need_server(a[0]);
    needkey();
    entry(a[1]);
    char *t = thread(a[1]);
    put(&call_result, t, strlen(t));
}
static char *thread_dir(const char *tid) {
    if (!okname(tid) || !exists(server_path("threads/%s/contact", tid))) fail("Conversation introuvable.");
    return server_path("threads/%s", tid);
}
static char *lastmsg(const char *t, char **id) { /* content of the thread's last message (NULL if none) */
    int n, i;
    char **m = list_dir(t, &n);
    for (i = n - 1; i >= 0 && !isdigit((unsigned char)*m[i]); i--);
    if (id) *id = i < 0 ? "" : m[i];
    return i < 0 ? 0 : read_file(format("%s/%s", t, m[i]));
}
METHOD(list_threads) {
    need_server(a[0]);
    needkey();
    int n;
    char **t = list_dir(server_path("threads"), &n), *id;
    for (int i = 0; i < n; i++) lastmsg(server_path("threads/%s", t[i]), &id), t[i] = format("%s/%s", *id ? id : t[i], t[i]);
    if (n) qsort(t, n, sizeof *t, rcmp); /* most recent activity first */
    put_be(&call_result, n, 4);
    for (int i = 0; i < n; i++) {
        char *tid = strchr(t[i], '/') + 1, *d = server_path("threads/%s", tid), *c = read_file(server_path("dir/%s", read_file(format("%s/contact", d)))), *m = lastmsg(d, 0);
        str(&call_result, tid);
        str(&call_result, c ? name(c) : "Contact supprimé");
        str(&call_result, !m ? "Aucun message" : format("%s%s", strcmp(jget(m, "from_me"), "1") ? "" : "Vous : ", cut(jget(m, "content"), 80)));
        put_be(&call_result, exists(format("%s/unread", d)), 1);
    }
}
METHOD(open_thread) {
    need_server(a[0]);
    needkey();
    int n, c = 0;
    char *t = thread_dir(a[1]), **m = list_dir(t, &n);
    for (int i = 0; i < n; i++) c += isdigit((unsigned char)*m[i]) != 0;
    put_be(&call_result, c, 4);
    for (int i = 0; i < n; i++) {
        if (!isdigit((unsigned char)*m[i])) continue;
        char *d = read_file(format("%s/%s", t, m[i])), *ts = arena_alloc(32);
        time_t at = atoll(jget(d, "at")) / 1000;
        struct tm tm;
        strftime(ts, 32, "%d/%m/%Y %H:%M", localtime_r(&at, &tm));
        put_be(&call_result, !strcmp(jget(d, "from_me"), "1"), 1);
        str(&call_result, jget(d, "content"));
        str(&call_result, ts);
        str(&call_result, delivery(d));
    }
    unlink(format("%s/unread", t));
}
METHOD(send_message) {
    need_server(a[0]);
    needkey();
    char *t = thread_dir(a[1]), *c = read_file(server_path("dir/%s", read_file(format("%s/contact", t)))), *id = newid(t), *txt = trim(a[2]);
    if (!*txt) fail("Message vide : rien à envoyer.");
    if (!c) fail("Ce contact n'est plus dans le répertoire.");
    if (!exists(server_path("own.json"))) fail("Aucun certificat pour ce serveur : impossible d'envoyer.");
    write_file(format("%s/%s", t, id), jobj("id", random_hex(32), "from_me", "1", "at", format("%lld", now()), "to", jget(c, "user_id"), "content", txt, "state", "pending", NULL));
    write_file(server_path("outbox/%s", newid(server_path("outbox"))), format("%s/%s", a[1], id));
}
METHOD(failed_sends) { /* infallible: nothing when locked or unknown */
    int n = 0, c = 0;
    char **o = find_server(a[0]) ? list_dir(server_path("outbox"), &n) : 0, **m = arena_alloc(n * sizeof *m);
    for (int i = 0; i < n; i++) {
        char *ref = read_file(server_path("outbox/%s", o[i])), *d = ref ? read_file(server_path("threads/%s", ref)) : 0;
        if (d && !strcmp(ref, format("%s/%s", a[1], strchr(ref, '/') + 1)) && !strcmp(jget(d, "state"), "failed")) m[c] = jget(d, "error"), o[c++] = o[i];
    }
    put_be(&call_result, c, 4);
    for (int i = 0; i < c; i++) str(&call_result, o[i]), str(&call_result, m[i]);
}
METHOD(retry_send) {
    need_server(a[0]);
    needkey();
    char *ref = okname(a[1]) ? read_file(server_path("outbox/%s", a[1])) : 0, *m = ref ? read_file(server_path("threads/%s", ref)) : 0;
    if (!m) fail("Envoi introuvable.");
    write_file(server_path("threads/%s", ref), msgdoc(m, "pending", ""));
    if (!deliver(a[1])) fail(format("Nouvel échec de l'envoi : %s", jget(read_file(server_path("threads/%s", ref)), "error")));
}
METHOD(pending_confirmations) { /* infallible */
    int n = 0;
    char **p = find_server(a[0]) && session->key ? list_dir(server_path("pending"), &n) : 0;
    put_be(&call_result, n, 4);
    for (int i = 0; i < n; i++) {
        char *e = read_file(server_path("pending/%s", p[i])), *c = jget(e, "sender_certificate");
        str(&call_result, p[i]);
        str(&call_result, format("%s (%s)", name(c), jget(c, "organisation")));
        str(&call_result, cut(jget(e, "content"), 80));
    }
}
static char *pending(const char *mid) {
    char *e = okname(mid) ? read_file(server_path("pending/%s", mid)) : 0;
    if (!e) fail("Message en attente introuvable.");
    return e;
}
METHOD(confirm_contact) {
    need_server(a[0]);
    needkey();
    char *c = jget(pending(a[1]), "sender_certificate"), *uid = jget(c, "user_id"), *fn = format("%s.json", uid);
    const char *lab;
    int t = trust(c, read_file(server_path("admin")), 1, &lab), n;
    if (!okname(uid) || t == INVALID_TAMPERED || t == INVALID_EXPIRED) fail(format("Certificat de l'expéditeur refusé : %s.", okname(uid) ? lab : "illisible"));
    if (!exists(server_path("dir/%s", fn))) write_file(server_path("dir/%s", fn), c), write_file(server_path("dir/%s.msg", fn), "");
    char *tid = thread(fn), **p = list_dir(server_path("pending"), &n);
    for (int i = 0; i < n; i++) { /* every waiting message of that sender */
        char *e = read_file(server_path("pending/%s", p[i]));
        if (!strcmp(jget(e, "from"), uid)) receive(tid, e), unlink(server_path("pending/%s", p[i]));
    }
}
METHOD(reject_contact) {
    need_server(a[0]);
    pending(a[1]);
    unlink(server_path("pending/%s", a[1]));
}
METHOD(set_push_endpoint) {
    need_server(a[0]);
    char *old = read_file(server_path("push"));
    if (!exists(server_path("own.json"))) fail("Aucun certificat pour ce serveur.");
    int s = a[1] ? http("PUT", "/api/push", jobj("endpoint", a[1], NULL), 15000, 0) : http("DELETE", "/api/push", 0, 15000, 0);
    if (s < 0) fail(format("Serveur injoignable : %s.", http_error));
    if (s / 100 != 2) fail(format("Le serveur a refusé l'inscription aux notifications (HTTP %d).", s));
    if (a[1]) write_file(server_path("push"), a[1]);
    else unlink(server_path("push"));
    put_be(&call_result, a[1] ? !old || strcmp(old, a[1]) : old != 0, 1);
}
static _Thread_local uint32_t waitsecs;
METHOD(wait_for_messages) {
    need_server(a[0]);
    char *b;
    uint32_t w = waitsecs > 3600 ? 3600 : waitsecs;
    int s = http("GET", format("/api/messages/count?wait=%u", w), 0, (w + 15) * 1000LL, &b);
    if (s < 0) fail(format("Serveur injoignable : %s.", http_error));
    if (s != 200) fail(format("Le serveur a refusé la demande (HTTP %d).", s));
    put_be(&call_result, atoi(jget(b, "count")) > 0, 1);
}
METHOD(sync_server) { sync_one(a[0]); }
METHOD(sync_all) {
    int n;
    needapp();
    char **s = list_dir(data_path("servers"), &n);
    put_be(&call_result, n, 4);
    for (int i = 0; i < n; i++) sync_one(s[i]);
}

/* ---- exported entry points ---- */
static void release(Session *s) {
    if (__atomic_sub_fetch(&s->refs, 1, __ATOMIC_SEQ_CST)) return;
    if (http_vtable.free) http_vtable.free(s->http);
    free(s->dir);
    free(s);
}
/* k: one letter per argument: s = String, b = bytes, o = Option<String>, r = raw buffer */
static RustBuffer run(void *p, void (*f)(char **, size_t *), const char *k, RustBuffer *in, RustCallStatus *st) {
    pthread_mutex_lock(&call_lock);
    session = p;
    server_dir = http_error = 0;
    Reader r[4];
    char *a[4];
    size_t l[4];
    for (int i = 0; k[i]; i++) r[i] = reader_of(in[i]);
    if (!setjmp(fail_jump)) {
        for (int i = 0; k[i]; i++) {
            a[i] = (char *)r[i].p, l[i] = r[i].n;
            if (k[i] == 'b' || (k[i] == 'o' && get_be(&r[i], 1))) a[i] = get_str(&r[i]);
            else if (k[i] == 'o') a[i] = 0;
        }
        f(a, l);
    } else {
        Writer e = {0};
        free(call_result.d);
        call_result = (Writer){0};
        put_be(&e, 1, 4);
        str(&e, err);
        st->code = 1;
        st->err = to_rustbuffer(&e);
    }
    RustBuffer res = st->code ? (RustBuffer){0} : to_rustbuffer(&call_result);
    while (arena_len) free(arena[--arena_len]);
    release(session);
    pthread_mutex_unlock(&call_lock);
    return res;
}
#define FN(n) uniffi_chiffre_messagerie_fn_method_ffisession_##n
#define RET_R return r
#define RET_V free(r.data)
#define RET_B int8_t b = r.len && r.data[0]; free(r.data); return b
#define M0(T, K, n) T FN(n)(void *p, RustCallStatus *st) { RustBuffer r = run(p, m_##n, "", 0, st); K; }
#define M1(T, K, n, k) T FN(n)(void *p, RustBuffer x, RustCallStatus *st) { RustBuffer r = run(p, m_##n, k, &x, st); K; }
#define M2(T, K, n, k) T FN(n)(void *p, RustBuffer x, RustBuffer y, RustCallStatus *st) { RustBuffer v[] = {x, y}; RustBuffer r = run(p, m_##n, k, v, st); K; }
#define M3(T, K, n, k) T FN(n)(void *p, RustBuffer x, RustBuffer y, RustBuffer z, RustCallStatus *st) { RustBuffer v[] = {x, y, z}; RustBuffer r = run(p, m_##n, k, v, st); K; }
M1(RustBuffer, RET_R, add_server_from_files, "r")
M0(int8_t, RET_B, app_lock_is_set)
M3(void, RET_V, change_app_password, "sss")
M3(void, RET_V, change_key_password, "sss")
M2(void, RET_V, confirm_contact, "ss")
M2(void, RET_V, create_key, "ss")
M1(RustBuffer, RET_R, directory, "s")
M2(void, RET_V, directory_delete, "ss")
M2(RustBuffer, RET_R, directory_export, "ss")
M2(void, RET_V, directory_import, "sb")
M0(RustBuffer, RET_R, export_private_key)
M2(RustBuffer, RET_R, failed_sends, "ss")
M2(RustBuffer, RET_R, find_or_create_thread, "ss")
M2(void, RET_V, import_key, "bs")
M0(int8_t, RET_B, is_key_unlocked)
M0(int8_t, RET_B, key_exists)
M0(RustBuffer, RET_R, key_fingerprint)
M0(RustBuffer, RET_R, list_servers)
M1(RustBuffer, RET_R, list_threads, "s")
M0(void, RET_V, lock)
M2(RustBuffer, RET_R, open_thread, "ss")
M1(RustBuffer, RET_R, own_certificate, "s")
M1(RustBuffer, RET_R, pending_confirmations, "s")
M2(void, RET_V, reject_contact, "ss")
M1(void, RET_V, remove_server, "s")
M2(void, RET_V, rename_server, "ss")
M2(void, RET_V, retry_send, "ss")
M3(void, RET_V, send_message, "sss")
M1(RustBuffer, RET_R, server_detail, "s")
M2(int8_t, RET_B, set_push_endpoint, "so")
M2(void, RET_V, setup_app, "ss")
M3(RustBuffer, RET_R, signature_request, "sss")
M0(RustBuffer, RET_R, sync_all)
M1(RustBuffer, RET_R, sync_server, "s")
M1(void, RET_V, unlock_app, "s")
M1(void, RET_V, unlock_key, "s")
M2(RustBuffer, RET_R, update_server_connection, "sb")
int8_t FN(wait_for_messages)(void *p, RustBuffer x, int32_t t, RustCallStatus *st) {
    waitsecs = (uint32_t)t; /* u32 seconds, passed as its bits */
    RustBuffer r = run(p, m_wait_for_messages, "s", &x, st);
    RET_B;
}

#define OBJ(n) uniffi_chiffre_messagerie_fn_##n
void *OBJ(constructor_ffisession_new)(RustBuffer dir, void *http, RustCallStatus *st) {
    Session *s = calloc(1, sizeof *s);
    s->refs = 1;
    s->http = (uint64_t)(uintptr_t)http;
    s->dir = calloc(dir.len + 1, 1);
    if (dir.len) memcpy(s->dir, dir.data, dir.len);
    free(dir.data);
    for (char *p = s->dir + 1; *p; p++) if (*p == '/') *p = 0, mkdir(s->dir, 0700), *p = '/';
    mkdir(s->dir, 0700);
    return s;
}
void *OBJ(clone_ffisession)(void *p, RustCallStatus *st) { __atomic_add_fetch(&((Session *)p)->refs, 1, __ATOMIC_SEQ_CST); return p; }
void OBJ(free_ffisession)(void *p, RustCallStatus *st) { release(p); }
void OBJ(init_callback_vtable_ffihttproundtrip)(HttpVTable *v) { http_vtable = *v; }
/* Never used by the app: no core object of these kinds is handed out with methods. */
void *OBJ(constructor_ffienvelopecontext_new)(RustBuffer dir, RustCallStatus *st) { free(dir.data); return calloc(1, 1); }
void *OBJ(clone_ffienvelopecontext)(void *p, RustCallStatus *st) { return p; }
void OBJ(free_ffienvelopecontext)(void *p, RustCallStatus *st) {}
void *OBJ(clone_ffihttproundtrip)(void *p, RustCallStatus *st) { return p; }
void OBJ(free_ffihttproundtrip)(void *p, RustCallStatus *st) {}

RustBuffer OBJ(func_core_version)(RustCallStatus *st) {
    Writer w = {0};
    const char *v = "0.1.0 (noyau de substitution, stubs/core)";
    put(&w, v, strlen(v));
    return to_rustbuffer(&w);
}
/* Score 0-4; None for an empty text. Runs on the UI thread: no shared state. */
RustBuffer OBJ(func_assess_password)(RustBuffer t, RustCallStatus *st) {
    static const char *lab[] = {"Très faible", "Faible", "Moyen", "Fort", "Très fort"};
    int n = 0, cl[4] = {0}, s;
    for (int64_t i = 0; i < t.len; i++) {
        unsigned char c = t.data[i];
        n += (c & 0xC0) != 0x80;
        cl[islower(c) ? 0 : isupper(c) ? 1 : isdigit(c) ? 2 : 3] = 1;
    }
    free(t.data);
    int k = cl[0] + cl[1] + cl[2] + cl[3];
    s = n < 10 ? 0 : 1 + (n >= 14) + (k >= 3) + (n >= 20 || k == 4);
    Writer w = {0};
    put_be(&w, n > 0, 1);
    if (n) {
        put_be(&w, s > 4 ? 4 : s, 1);
        str(&w, lab[s > 4 ? 4 : s]);
        str(&w, n < 10 ? "Au moins 10 caractères sont nécessaires." : s < 2 ? "Ce mot de passe reste facile à deviner." : "");
        str(&w, s >= 3 ? "" : k < 3 ? "Mélangez minuscules, majuscules, chiffres et symboles, ou allongez-le." : "Allongez-le, par exemple avec une phrase.");
    }
    return to_rustbuffer(&w);
}
