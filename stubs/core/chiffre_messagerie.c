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

typedef struct { int64_t cap, len; uint8_t *data; } RB;           /* RustBuffer, passed by value */
typedef struct { int32_t len; const uint8_t *data; } FB;           /* ForeignBytes */
typedef struct { int8_t code; RB err; } St;                        /* RustCallStatus */
typedef struct { void (*call)(uint64_t, RB, RB *, St *); void (*free)(uint64_t); } VT;
typedef struct { int refs, app, key; uint64_t http; char *dir; } S; /* one FfiSession */
typedef struct { uint8_t *d; size_t n, c; } W;                      /* growing output buffer */
typedef struct { const uint8_t *p; size_t n, i; } R;                /* big-endian reader */

/* ---- load-time symbols ---- */
uint32_t ffi_chiffre_messagerie_uniffi_contract_version(void) { return 29; }
#define C(n, v) uint16_t uniffi_chiffre_messagerie_checksum_##n(void) { return v; }
C(func_assess_password, 53593) C(func_core_version, 46040)
C(method_ffienvelopecontext_app_lock_change_password, 37054) C(method_ffienvelopecontext_app_lock_is_set, 16271)
C(method_ffienvelopecontext_app_lock_set_password, 23592) C(method_ffienvelopecontext_app_lock_verify_password, 47828)
C(method_ffienvelopecontext_content_key_change_password, 58892) C(method_ffienvelopecontext_content_key_exists, 36976)
C(method_ffienvelopecontext_content_key_fingerprint, 40286) C(method_ffienvelopecontext_content_key_generate, 46425)
C(method_ffienvelopecontext_content_key_import, 16739) C(method_ffienvelopecontext_content_key_verify_password, 54448)
C(method_ffienvelopecontext_directory_delete_entry, 24553) C(method_ffienvelopecontext_directory_import_document, 40313)
C(method_ffienvelopecontext_directory_list_entries, 63219) C(method_ffienvelopecontext_messaging_confirm_new_contact_and_add, 51106)
C(method_ffienvelopecontext_messaging_find_or_create_thread, 45311) C(method_ffienvelopecontext_messaging_list_threads, 50770)
C(method_ffienvelopecontext_messaging_open_thread, 31388) C(method_ffienvelopecontext_messaging_read_incoming, 50988)
C(method_ffienvelopecontext_outbox_list, 30946) C(method_ffienvelopecontext_outbox_retry, 48635)
C(method_ffienvelopecontext_outbox_send, 52942) C(method_ffienvelopecontext_public_key_create_independent_user, 34092)
C(method_ffienvelopecontext_public_key_document_exists, 36488) C(method_ffienvelopecontext_public_key_export_bytes, 22091)
C(method_ffienvelopecontext_public_key_import, 18971) C(method_ffienvelopecontext_public_key_read_own_identity, 14854)
C(method_ffienvelopecontext_public_key_suggested_export_filename, 40698) C(method_ffienvelopecontext_server_add_from_documents, 54953)
C(method_ffienvelopecontext_server_list, 16324) C(method_ffienvelopecontext_server_remove, 6686)
C(method_ffienvelopecontext_server_rename, 35393) C(method_ffienvelopecontext_transport_acknowledge, 10735)
C(method_ffienvelopecontext_transport_poll_incoming, 33479) C(method_ffihttproundtrip_round_trip, 51204)
C(method_ffisession_add_server_from_files, 46475) C(method_ffisession_app_lock_is_set, 64471)
C(method_ffisession_change_app_password, 20155) C(method_ffisession_change_key_password, 12273)
C(method_ffisession_confirm_contact, 31189) C(method_ffisession_create_key, 44288)
C(method_ffisession_directory, 38492) C(method_ffisession_directory_delete, 1335)
C(method_ffisession_directory_export, 57121) C(method_ffisession_directory_import, 39942)
C(method_ffisession_export_private_key, 44573) C(method_ffisession_failed_sends, 7625)
C(method_ffisession_find_or_create_thread, 35518) C(method_ffisession_import_key, 23578)
C(method_ffisession_is_key_unlocked, 33086) C(method_ffisession_key_exists, 32863)
C(method_ffisession_key_fingerprint, 59223) C(method_ffisession_list_servers, 57663)
C(method_ffisession_list_threads, 63303) C(method_ffisession_lock, 3721)
C(method_ffisession_open_thread, 357) C(method_ffisession_own_certificate, 7310)
C(method_ffisession_pending_confirmations, 27603) C(method_ffisession_reject_contact, 39382)
C(method_ffisession_remove_server, 33953) C(method_ffisession_rename_server, 27559)
C(method_ffisession_retry_send, 27147) C(method_ffisession_send_message, 53597)
C(method_ffisession_server_detail, 42600) C(method_ffisession_set_push_endpoint, 4471)
C(method_ffisession_setup_app, 4553) C(method_ffisession_signature_request, 14698)
C(method_ffisession_sync_all, 35567) C(method_ffisession_sync_server, 46081)
C(method_ffisession_unlock_app, 14474) C(method_ffisession_unlock_key, 43858)
C(method_ffisession_update_server_connection, 29067) C(method_ffisession_wait_for_messages, 18525)
C(constructor_ffienvelopecontext_new, 23870) C(constructor_ffisession_new, 20351)
#undef C

/* ---- RustBuffer plumbing (the caller frees what it receives, the callee frees its arguments) ---- */
RB ffi_chiffre_messagerie_rustbuffer_alloc(int64_t n, St *st) { return (RB){n, n, calloc(n + 1, 1)}; }
void ffi_chiffre_messagerie_rustbuffer_free(RB b, St *st) { free(b.data); }
RB ffi_chiffre_messagerie_rustbuffer_from_bytes(FB f, St *st) {
    RB b = ffi_chiffre_messagerie_rustbuffer_alloc(f.len, st);
    if (f.len) memcpy(b.data, f.data, f.len);
    return b;
}
RB ffi_chiffre_messagerie_rustbuffer_reserve(RB b, int64_t more, St *st) {
    if (b.cap - b.len < more) b.data = realloc(b.data, (b.cap = b.len + more) + 1);
    return b;
}

/* ---- per-call state: calls are serialized; every temporary lives in an arena freed after the call ---- */
static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static VT vt;
static S *cur;                 /* session of the running call */
static char *sd, *herr;        /* directory of the server in use; text of the last network error */
static W O;                    /* result of the running call */
static jmp_buf jb;
static const char *err;
static void **ar;
static size_t arn, arc;

static void *A(size_t n) {
    if (arn == arc) ar = realloc(ar, (arc = 2 * arc + 64) * sizeof *ar);
    return ar[arn++] = calloc(n + 1, 1);
}
static _Noreturn void fail(const char *m) { err = m; longjmp(jb, 1); }
static char *vP(const char *f, va_list a) {
    va_list b;
    va_copy(b, a);
    int n = vsnprintf(0, 0, f, b);
    va_end(b);
    char *s = A(n);
    vsnprintf(s, n + 1, f, a);
    return s;
}
static char *P(const char *f, ...) { va_list a; va_start(a, f); char *s = vP(f, a); va_end(a); return s; }
/* path under the data directory (D) or under the current server's directory (V) */
static char *D(const char *f, ...) { va_list a; va_start(a, f); char *s = vP(f, a); va_end(a); return P("%s/%s", cur->dir, s); }
static char *V(const char *f, ...) { va_list a; va_start(a, f); char *s = vP(f, a); va_end(a); return P("%s/%s", sd, s); }

static void put(W *w, const void *p, size_t n) {
    if (w->n + n >= w->c) w->d = realloc(w->d, w->c = 2 * (w->n + n) + 16);
    if (n) memcpy(w->d + w->n, p, n);
    w->n += n;
}
static void be(W *w, uint64_t v, int n) { while (n--) { uint8_t b = v >> 8 * n; put(w, &b, 1); } }
static void bytes(W *w, const char *s, size_t n) { be(w, n, 4); put(w, s, n); }
static void str(W *w, const char *s) { bytes(w, s ? s : "", s ? strlen(s) : 0); }
static void opt(W *w, const char *s) { be(w, !!s, 1); if (s) str(w, s); }
static RB torb(W *w) { RB b = {w->c, w->n, w->d ? w->d : calloc(1, 1)}; *w = (W){0}; return b; }
static R rdr(RB b) {
    R r = {A(b.len), b.len, 0};
    if (b.len) memcpy((void *)r.p, b.data, b.len);
    free(b.data);
    return r;
}
static uint64_t gbe(R *r, int n) {
    uint64_t v = 0;
    if (r->i + n > r->n) fail("Données reçues illisibles.");
    while (n--) v = v << 8 | r->p[r->i++];
    return v;
}
static char *gstr(R *r) {
    size_t n = (uint32_t)gbe(r, 4);
    if (n > r->n - r->i) fail("Données reçues illisibles.");
    char *s = A(n);
    memcpy(s, r->p + r->i, n);
    r->i += n;
    return s;
}

/* ---- small helpers: files, text, JSON ---- */
static char *rd(const char *p) { /* whole file, or NULL */
    struct stat st;
    FILE *f;
    if (stat(p, &st) || !S_ISREG(st.st_mode) || !(f = fopen(p, "rb"))) return 0;
    char *s = A(st.st_size);
    fread(s, 1, st.st_size, f);
    fclose(f);
    return s;
}
static void wr(const char *p, const char *s) {
    FILE *f = fopen(p, "wb");
    if (!f || fputs(s, f) < 0 || fclose(f)) fail("Écriture impossible dans le stockage de l'application.");
}
static int ex(const char *p) { struct stat s; return !stat(p, &s); }
static void mk(const char *p) { mkdir(p, 0700); }
static int cmp(const void *a, const void *b) { return strcmp(*(char **)a, *(char **)b); }
static int rcmp(const void *a, const void *b) { return cmp(b, a); }
static char **ls(const char *d, int *n) { /* sorted entry names, hidden ones left out */
    DIR *h = opendir(d);
    struct dirent *e;
    char **v = 0;
    *n = 0;
    while (h && (e = readdir(h)))
        if (e->d_name[0] != '.') {
            if (*n % 32 == 0) { char **w = A((*n + 32) * sizeof *v); if (*n) memcpy(w, v, *n * sizeof *v); v = w; }
            v[(*n)++] = P("%s", e->d_name);
        }
    if (h) closedir(h);
    if (*n) qsort(v, *n, sizeof *v, cmp);
    return v;
}
static void rmrf(const char *p) {
    int n;
    char **e = ls(p, &n);
    for (int i = 0; i < n; i++) rmrf(P("%s/%s", p, e[i]));
    if (rmdir(p)) unlink(p);
}
static int okname(const char *s) { /* a safe file name */
    if (!s || !*s || *s == '.') return 0;
    for (; *s; s++) if (!isalnum((unsigned char)*s) && !strchr("._-", *s)) return 0;
    return 1;
}
static long long now(void) { struct timespec t; timespec_get(&t, TIME_UTC); return t.tv_sec * 1000LL + t.tv_nsec / 1000000; }
static char *today(void) { time_t t = time(0); char *s = A(16); strftime(s, 16, "%Y-%m-%d", gmtime(&t)); return s; }
static char *newid(const char *d) { /* time-ordered free name in d */
    long long t = now();
    while (ex(P("%s/%013lld", d, t))) t++;
    return P("%013lld", t);
}
static char *rnd(int n) {
    unsigned char b[32];
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(b, 1, n / 2, f) != (size_t)n / 2) for (int i = 0; i < n / 2; i++) b[i] = rand() ^ now();
    if (f) fclose(f);
    char *s = A(n);
    for (int i = 0; i < n / 2; i++) sprintf(s + 2 * i, "%02x", b[i]);
    return s;
}
static char *fnv(const char *s) { /* FNV-1a 64, hex: the stand-in for every hash and signature */
    uint64_t h = 0xcbf29ce484222325ULL;
    while (*s) h = (h ^ (uint8_t)*s++) * 0x100000001b3ULL;
    return P("%016llx", (unsigned long long)h);
}
static char *trim(char *s) {
    while (isspace((unsigned char)*s)) s++;
    for (char *e = s + strlen(s); e > s && isspace((unsigned char)e[-1]);) *--e = 0;
    return s;
}
static char *cut(const char *s, size_t n) { /* at most n bytes, cut on a character boundary */
    if (strlen(s) <= n) return P("%s", s);
    while (n && (s[n] & 0xC0) == 0x80) n--;
    return P("%.*s…", (int)n, s);
}
static char *fp(const char *k) { /* display fingerprint: ABCD 1234 ... */
    char *s = A(2 * strlen(k));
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
static char *jget(const char *js, const char *k) {
    char *q = P("\"%s\"", k);
    const char *p = js;
    while (p && (p = strstr(p, q))) {
        for (p += strlen(q); isspace((unsigned char)*p); p++);
        if (*p == ':') break;
    }
    if (!p) return "";
    for (p++; isspace((unsigned char)*p); p++);
    if (*p != '"') { size_t n = strcspn(p, ",}] \t\r\n"); char *s = A(n); memcpy(s, p, n); return s; }
    char *s = A(strlen(p)), *o = s;
    for (p++; *p && *p != '"'; p++) {
        if (*p != '\\') { *o++ = *p; continue; }
        if (!*++p) break;
        const char *e = strchr("b\bf\fn\nr\rt\t", *p);
        if (*p == 'u' && strlen(p) > 4) {
            unsigned c = strtoul(P("%.4s", p + 1), 0, 16);
            p += 4;
            if (c >> 10 == 0x36 && p[1] == '\\' && p[2] == 'u' && strlen(p) > 6) {
                c = 0x10000 + ((c - 0xD800) << 10) + (strtoul(P("%.4s", p + 3), 0, 16) - 0xDC00);
                p += 6;
            }
            o += utf8(o, c);
        } else *o++ = e ? e[1] : *p;
    }
    return s;
}
static char *js(const char *s) { /* JSON string literal */
    char *o = A(6 * strlen(s) + 2), *q = o;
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
    for (; k; k = va_arg(a, const char *)) { const char *v = va_arg(a, const char *); s = P("%s%s%s:%s", s, *s ? "," : "", js(k), js(v ? v : "")); }
    va_end(a);
    return P("{%s}", s);
}

/* ---- passwords and keys ---- */
static char *verifier(const char *salt, const char *pw) { return fnv(P("%s:%s", salt, pw)); }
static int pwok(const char *doc, const char *pw) { return doc && !strcmp(jget(doc, "verifier"), verifier(jget(doc, "salt"), pw)); }
static int ulen(const char *s) { int n = 0; for (; *s; s++) n += (*s & 0xC0) != 0x80; return n; }
static void policy(const char *pw, const char *conf) {
    if (strcmp(pw, conf)) fail("La confirmation ne correspond pas au mot de passe.");
    if (ulen(pw) < 10) fail("Mot de passe trop court : au moins 10 caractères.");
}
static char *pwdoc(const char *pw) { char *s = rnd(16); return jobj("salt", s, "verifier", verifier(s, pw), NULL); }
static char *keydoc(const char *pk, const char *pw) {
    char *s = rnd(16);
    return P("-----BEGIN CHIFFRE-MESSAGERIE ENCRYPTED PRIVATE KEY-----\n%s\n-----END CHIFFRE-MESSAGERIE ENCRYPTED PRIVATE KEY-----\n",
             jobj("type", "private_key", "public_key", pk, "salt", s, "verifier", verifier(s, pw), NULL));
}
static char *key(void) { return rd(D("key.pem")); }
static char *nokey(void) { char *k = key(); if (!k) fail("Aucune clé de chiffrement : créez-en une ou importez-la."); return k; }
static char *needkey(void) { char *k = nokey(); if (!cur->key) fail("Clé de chiffrement verrouillée : ouvrez-la d'abord."); return k; }
static void needapp(void) { if (!cur->app) fail("Application verrouillée : saisissez d'abord le mot de passe applicatif."); }
static char *srvq(const char *id) { return cur->app && okname(id) && ex(sd = D("servers/%s", id)) ? sd : 0; }
static char *srv(const char *id) { needapp(); if (!srvq(id)) fail("Serveur introuvable."); return sd; }

/* ---- certificates: the signature is fnv(fields joined by "\n") (stubs/README.md) ---- */
enum { TRUSTED = 1, UNKNOWN_ADMIN, INDEPENDENT_VALID, INVALID_TAMPERED, INVALID_EXPIRED, UNVERIFIED_FROM_MESSAGE };
static char *sig(const char *d) {
    static const char *f[] = {"type", "organisation", "user_id", "firstname", "lastname", "role", "public_key", "valid_from", "valid_until", "issuer", 0};
    char *s = "";
    for (int i = 0; f[i]; i++) s = P("%s%s\n", s, jget(d, f[i]));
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
static char *name(const char *d) { return P("%s %s", jget(d, "firstname"), jget(d, "lastname")); }
static char *conninfo(const char *info) {
    char *n = jget(info, "ntfy_url");
    return P("%s (organisation %s) — notifications : %s", jget(info, "endpoint"), jget(info, "organisation"), *n ? n : "aucune");
}

/* ---- HTTP through the app's FfiHttpRoundTrip; returns the status or -1 (herr says why) ---- */
static int http(const char *method, const char *path, const char *body, long long tmo, char **resp) {
    char *info = rd(V("info.json")), *pins = jget(info, "tls_pins"), *p;
    W q = {0};
    str(&q, method);
    str(&q, P("%s%s", jget(info, "endpoint"), path));
    be(&q, 2, 4);
    str(&q, "X-User");
    str(&q, jget(rd(V("own.json")), "user_id"));
    str(&q, "Content-Type");
    str(&q, "application/json");
    str(&q, body ? body : "");
    be(&q, tmo, 8);
    char *pin[16];
    int n = 0;
    for (p = strtok(pins, ","); p && n < 16; p = strtok(0, ",")) if (*trim(p)) pin[n++] = trim(p);
    be(&q, n, 4);
    for (int i = 0; i < n; i++) str(&q, pin[i]);
    if (!vt.call) { free(q.d); herr = "accès réseau indisponible"; return -1; }
    St st = {0};
    RB out = {0};
    vt.call(cur->http, torb(&q), &out, &st);
    R r = rdr(out);
    if (st.code) {
        R e = rdr(st.err);
        if (st.code != 1) return herr = e.n ? (char *)e.p : "erreur inattendue", -1;
        static const char *m[] = {"", "délai dépassé", "connexion impossible : %s", "certificat du serveur non reconnu", "erreur TLS : %s", "%s"};
        int t = gbe(&e, 4);
        herr = P(m[t > 0 && t < 6 ? t : 0], t == 2 || t >= 4 ? gstr(&e) : "");
        return -1;
    }
    int s = gbe(&r, 2);
    for (n = gbe(&r, 4); n-- > 0;) gstr(&r), gstr(&r);
    char *b = gstr(&r);
    if (resp) *resp = b;
    return s;
}

/* ---- threads, messages, outbox ---- */
static char *thread(const char *fn) { /* id of the thread with contact fn, created if absent */
    int n;
    char **t = ls(V("threads"), &n), *c;
    for (int i = 0; i < n; i++)
        if ((c = rd(V("threads/%s/contact", t[i]))) && !strcmp(c, fn)) return t[i];
    char *id = newid(V("threads"));
    mk(V("threads/%s", id));
    wr(V("threads/%s/contact", id), fn);
    return id;
}
static char *msgdoc(const char *m, const char *state, const char *error) {
    return jobj("id", jget(m, "id"), "from_me", jget(m, "from_me"), "at", jget(m, "at"), "to", jget(m, "to"),
                "content", jget(m, "content"), "state", state, "error", error, NULL);
}
static void receive(const char *tid, const char *env) {
    char *t = V("threads/%s", tid);
    wr(P("%s/%s", t, newid(t)), jobj("id", jget(env, "id"), "from_me", "0", "at", jget(env, "sent_at"), "content", jget(env, "content"), "state", "received", NULL));
    wr(P("%s/unread", t), "");
}
static int deliver(const char *lid) { /* send one outbox entry; 1 = delivered */
    char *ref = rd(V("outbox/%s", lid)), *mp = V("threads/%s", ref ? ref : ""), *m = rd(mp), *own = rd(V("own.json"));
    if (!m) return unlink(V("outbox/%s", lid)), 1;
    char *env = jobj("type", "envelope", "id", jget(m, "id"), "from", jget(own, "user_id"), "to", jget(m, "to"), "sent_at", jget(m, "at"),
                     "sender_certificate", own ? own : "", "content", jget(m, "content"), NULL);
    int s = http("POST", "/api/messages", env, 15000, 0);
    if (s / 100 == 2) return wr(mp, msgdoc(m, "sent", "")), unlink(V("outbox/%s", lid)), 1;
    wr(mp, msgdoc(m, "failed", s < 0 ? P("Serveur injoignable : %s.", herr) : P("Refusé par le serveur (HTTP %d).", s)));
    return 0;
}
static char *delivery(const char *m) {
    char *s = jget(m, "state");
    return !strcmp(s, "received") ? "Reçu" : !strcmp(s, "sent") ? "Envoyé" : !strcmp(s, "failed") ? "Non délivrable" : "En attente d'envoi";
}
static void sync1(const char *id) { /* writes one FfiSyncReport */
    srv(id);
    needkey();
    char *stop = 0, *body, *e, *ln, *own = rd(V("own.json"));
    int n, sent = 0, failed = 0, got = 0, pend = 0, s;
    char **o = ls(V("outbox"), &n);
    for (int i = 0; i < n && own && !stop; i++) {
        if (strcmp(jget(rd(V("threads/%s", rd(V("outbox/%s", o[i])))), "state"), "pending")) continue;
        if (deliver(o[i])) sent++;
        else if (failed++, herr) stop = P("Synchronisation interrompue : serveur injoignable (%s).", herr);
    }
    if (!own) stop = "Aucun certificat pour ce serveur : synchronisation impossible.";
    else if (!stop && (s = http("GET", "/api/messages", 0, 15000, &body)) != 200)
        stop = s < 0 ? P("Synchronisation interrompue : serveur injoignable (%s).", herr) : P("Le serveur a refusé la relève (HTTP %d).", s);
    for (ln = stop ? "" : body; *ln && !stop; ln = e + (*e != 0)) {
        e = ln + strcspn(ln, "\n");
        char *env = P("%.*s", (int)(e - ln), ln), *mid = jget(env, "id"), *from = jget(env, "from");
        if (!okname(mid)) continue;
        if (!ex(V("seen/%s", mid))) {
            if (okname(from) && ex(V("dir/%s.json", from))) receive(thread(P("%s.json", from)), env), got++;
            else wr(V("pending/%s", mid), env), pend++;
            wr(V("seen/%s", mid), "");
        }
        if ((s = http("DELETE", P("/api/messages/%s", mid), 0, 15000, 0)) / 100 != 2 && s != 404)
            stop = s < 0 ? P("Synchronisation interrompue : serveur injoignable (%s).", herr) : P("Le serveur a refusé l'accusé de réception (HTTP %d).", s);
    }
    herr = 0;
    str(&O, id);
    str(&O, rd(V("label")));
    int v[] = {sent, failed, got, pend};
    const char *k[] = {"envoyé(s)", "échec(s) d'envoi", "reçu(s)", "nouveau(x) contact(s) à confirmer"};
    char *sum = "";
    for (int i = 0; i < 4; i++) if (v[i]) sum = P("%s%s%d %s", sum, *sum ? ", " : "", v[i], k[i]);
    str(&O, *sum ? P("%s.", sum) : "À jour : aucun nouveau message.");
    opt(&O, stop);
}

/* ---- FfiSession methods: a = arguments (strings, NUL-ended), l = their byte lengths; result in O ---- */
#define MF(n) static void m_##n(char **a, size_t *l)
MF(app_lock_is_set) { be(&O, ex(D("app.json")), 1); }
MF(setup_app) {
    if (ex(D("app.json"))) fail("Le mot de passe applicatif est déjà défini.");
    policy(a[0], a[1]);
    wr(D("app.json"), pwdoc(a[0]));
    cur->app = 1;
}
MF(unlock_app) {
    char *d = rd(D("app.json"));
    if (!d) fail("Aucun mot de passe applicatif n'est encore défini.");
    if (!pwok(d, a[0])) fail("Mot de passe applicatif incorrect.");
    cur->app = 1;
}
MF(change_app_password) {
    char *d = rd(D("app.json"));
    if (!d) fail("Aucun mot de passe applicatif n'est encore défini.");
    if (!pwok(d, a[0])) fail("Mot de passe actuel incorrect.");
    policy(a[1], a[2]);
    wr(D("app.json"), pwdoc(a[1]));
    cur->app = 1;
}
MF(lock) { cur->app = cur->key = 0; }
MF(key_exists) { be(&O, key() != 0, 1); }
MF(is_key_unlocked) { be(&O, cur->key && key(), 1); }
MF(key_fingerprint) { char *k = key(); opt(&O, k ? fp(jget(k, "public_key")) : 0); }
MF(create_key) {
    policy(a[0], a[1]);
    wr(D("key.pem"), keydoc(rnd(32), a[0]));
    cur->key = 1;
}
MF(import_key) {
    if (strcmp(jget(a[0], "type"), "private_key") || !okname(jget(a[0], "public_key"))) fail("Ce fichier n'est pas une clé privée exportée par chiffre-messagerie.");
    if (!pwok(a[0], a[1])) fail("Mot de passe de la clé privée incorrect.");
    wr(D("key.pem"), a[0]);
    cur->key = 1;
}
MF(unlock_key) {
    if (!pwok(nokey(), a[0])) fail("Mot de passe de la clé incorrect.");
    cur->key = 1;
}
MF(change_key_password) {
    char *k = nokey();
    if (!pwok(k, a[0])) fail("Mot de passe actuel de la clé incorrect.");
    policy(a[1], a[2]);
    wr(D("key.pem"), keydoc(jget(k, "public_key"), a[1]));
    cur->key = 1;
}
MF(export_private_key) { str(&O, needkey()); }
MF(signature_request) {
    char *k = needkey(), *f = trim(a[0]), *n = trim(a[1]), *r = trim(a[2]);
    if (!*f || !*n) fail("Indiquez votre prénom et votre nom.");
    if (!*r) fail("Indiquez votre rôle.");
    str(&O, jobj("type", "signature_request", "firstname", f, "lastname", n, "role", r, "public_key", jget(k, "public_key"), "created_at", today(), NULL));
}
MF(add_server_from_files) {
    needapp();
    char *k = needkey(), *info = 0, *adm = 0, *usr = 0, *d, *t, *id;
    const char *lab;
    R r = {(uint8_t *)a[0], l[0], 0};
    for (int n = gbe(&r, 4); n-- > 0;) {
        gstr(&r);
        t = jget(d = gstr(&r), "type");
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
        fail(P("Certificat refusé : %s.", strcmp(lab, "Signé par un admin inconnu") ? lab : "non signé par l'admin de ce dossier"));
    if (!okname(jget(adm, "user_id")) || !okname(jget(usr, "user_id"))) fail("Certificat incomplet : identifiant manquant.");
    mk(D("servers"));
    mk(sd = D("servers/%s", id = newid(D("servers"))));
    wr(V("info.json"), info);
    wr(V("own.json"), usr);
    wr(V("admin"), jget(adm, "public_key"));
    wr(V("label"), *jget(info, "label") ? jget(info, "label") : jget(info, "organisation"));
    for (int i = 0; i < 5; i++) mk(V("%s", (char *[]){"dir", "threads", "outbox", "pending", "seen"}[i]));
    wr(V("dir/%s.json", jget(adm, "user_id")), adm);
    put(&O, id, strlen(id));
}
MF(list_servers) {
    int n;
    needapp();
    char **s = ls(D("servers"), &n);
    be(&O, n, 4);
    for (int i = 0; i < n; i++) {
        char *info = rd(D("servers/%s/info.json", s[i]));
        str(&O, s[i]);
        str(&O, rd(D("servers/%s/label", s[i])));
        str(&O, jget(info, "endpoint"));
        str(&O, jget(info, "ntfy_url"));
    }
}
MF(server_detail) {
    srv(a[0]);
    char *own = rd(V("own.json")), *k = key();
    str(&O, a[0]);
    str(&O, rd(V("label")));
    str(&O, conninfo(rd(V("info.json"))));
    str(&O, !own ? "Aucun certificat pour ce serveur." :
        P("%s, %s, identifiant %s, certificat valable jusqu'au %s%s", name(own), jget(own, "role"), jget(own, "user_id"), jget(own, "valid_until"),
          k && strcmp(jget(own, "public_key"), jget(k, "public_key")) ? " — émis pour une autre clé : demandez un nouveau certificat." : "."));
    be(&O, own != 0, 1);
}
MF(rename_server) {
    srv(a[0]);
    if (!*trim(a[1])) fail("Le nom du serveur ne peut pas être vide.");
    wr(V("label"), trim(a[1]));
}
MF(remove_server) { rmrf(srv(a[0])); }
MF(update_server_connection) {
    srv(a[0]);
    char *old = rd(V("info.json")), *org = jget(a[1], "organisation");
    if (strcmp(jget(a[1], "type"), "server_info")) fail("Ce fichier n'est pas une info serveur.");
    if (!*jget(a[1], "endpoint")) fail("Info serveur incomplète : l'adresse du serveur manque.");
    if (*org && strcmp(org, jget(old, "organisation"))) fail(P("Cette info serveur concerne une autre organisation (%s).", org));
    wr(V("info.json"), a[1]);
    char *c = conninfo(a[1]);
    put(&O, c, strlen(c));
}
MF(own_certificate) {
    srv(a[0]);
    char *own = rd(V("own.json"));
    if (!own) fail("Aucun certificat pour ce serveur.");
    str(&O, own);
}
static int kind(const char *fn) { /* 1 = admin certificate, 0 = other entry, -1 = not an entry */
    size_t n = strlen(fn);
    return n < 5 || strcmp(fn + n - 5, ".json") ? -1 : !strcmp(jget(rd(V("dir/%s", fn)), "type"), "admin_certificate");
}
MF(directory) {
    int n;
    const char *lab;
    char **e = ls(P("%s/dir", srv(a[0])), &n), *adm = rd(V("admin"));
    for (int pass = 1, c; pass >= 0; pass--) { /* admins, then users */
        for (int i = c = 0; i < n; i++) c += kind(e[i]) == pass;
        be(&O, c, 4);
        for (int i = 0; i < n; i++) {
            if (kind(e[i]) != pass) continue;
            char *d = rd(V("dir/%s", e[i]));
            int msg = ex(V("dir/%s.msg", e[i])), t = trust(d, adm, msg, &lab);
            str(&O, e[i]);
            str(&O, pass ? "Admin" : msg ? "Reçu par message" : t == INDEPENDENT_VALID ? "Indépendant" : "Utilisateur de l'organisation");
            str(&O, jget(d, "firstname"));
            str(&O, jget(d, "lastname"));
            str(&O, name(d));
            str(&O, jget(d, "role"));
            str(&O, jget(d, "organisation"));
            str(&O, lab);
            be(&O, t == TRUSTED || t == INDEPENDENT_VALID, 1);
            str(&O, fp(jget(d, "public_key")));
        }
    }
}
MF(directory_import) {
    srv(a[0]);
    char *t = jget(a[1], "type"), *uid = jget(a[1], "user_id");
    const char *lab;
    if (!*t) fail("Document illisible : ce n'est pas un certificat JSON.");
    if (strcmp(t, "user_certificate") && strcmp(t, "admin_certificate")) fail(P("Type de document inconnu : « %s ».", t));
    if (!okname(uid)) fail("Certificat incomplet : identifiant manquant.");
    int r = trust(a[1], rd(V("admin")), 0, &lab);
    if (r == INVALID_TAMPERED) fail("Certificat altéré : sa signature ne correspond pas à son contenu.");
    if (r == INVALID_EXPIRED) fail("Certificat expiré ou pas encore valable.");
    wr(V("dir/%s.json", uid), a[1]);
    unlink(V("dir/%s.json.msg", uid));
}
static char *entry(const char *fn) { /* path of a directory entry, or failure */
    if (!okname(fn) || !ex(V("dir/%s", fn))) fail("Contact introuvable dans le répertoire.");
    return V("dir/%s", fn);
}
MF(directory_delete) {
    srv(a[0]);
    unlink(entry(a[1]));
    unlink(V("dir/%s.msg", a[1]));
}
MF(directory_export) { srv(a[0]); str(&O, rd(entry(a[1]))); }
MF(find_or_create_thread) {
    srv(a[0]);
    needkey();
    entry(a[1]);
    char *t = thread(a[1]);
    put(&O, t, strlen(t));
}
static char *tdir(const char *tid) {
    if (!okname(tid) || !ex(V("threads/%s/contact", tid))) fail("Conversation introuvable.");
    return V("threads/%s", tid);
}
static char *lastmsg(const char *t, char **id) { /* content of the thread's last message (NULL if none) */
    int n, i;
    char **m = ls(t, &n);
    for (i = n - 1; i >= 0 && !isdigit((unsigned char)*m[i]); i--);
    if (id) *id = i < 0 ? "" : m[i];
    return i < 0 ? 0 : rd(P("%s/%s", t, m[i]));
}
MF(list_threads) {
    srv(a[0]);
    needkey();
    int n;
    char **t = ls(V("threads"), &n), *id;
    for (int i = 0; i < n; i++) lastmsg(V("threads/%s", t[i]), &id), t[i] = P("%s/%s", *id ? id : t[i], t[i]);
    if (n) qsort(t, n, sizeof *t, rcmp); /* most recent activity first */
    be(&O, n, 4);
    for (int i = 0; i < n; i++) {
        char *tid = strchr(t[i], '/') + 1, *d = V("threads/%s", tid), *c = rd(V("dir/%s", rd(P("%s/contact", d)))), *m = lastmsg(d, 0);
        str(&O, tid);
        str(&O, c ? name(c) : "Contact supprimé");
        str(&O, !m ? "Aucun message" : P("%s%s", strcmp(jget(m, "from_me"), "1") ? "" : "Vous : ", cut(jget(m, "content"), 80)));
        be(&O, ex(P("%s/unread", d)), 1);
    }
}
MF(open_thread) {
    srv(a[0]);
    needkey();
    int n, c = 0;
    char *t = tdir(a[1]), **m = ls(t, &n);
    for (int i = 0; i < n; i++) c += isdigit((unsigned char)*m[i]) != 0;
    be(&O, c, 4);
    for (int i = 0; i < n; i++) {
        if (!isdigit((unsigned char)*m[i])) continue;
        char *d = rd(P("%s/%s", t, m[i])), *ts = A(32);
        time_t at = atoll(jget(d, "at")) / 1000;
        struct tm tm;
        strftime(ts, 32, "%d/%m/%Y %H:%M", localtime_r(&at, &tm));
        be(&O, !strcmp(jget(d, "from_me"), "1"), 1);
        str(&O, jget(d, "content"));
        str(&O, ts);
        str(&O, delivery(d));
    }
    unlink(P("%s/unread", t));
}
MF(send_message) {
    srv(a[0]);
    needkey();
    char *t = tdir(a[1]), *c = rd(V("dir/%s", rd(P("%s/contact", t)))), *id = newid(t), *txt = trim(a[2]);
    if (!*txt) fail("Message vide : rien à envoyer.");
    if (!c) fail("Ce contact n'est plus dans le répertoire.");
    if (!ex(V("own.json"))) fail("Aucun certificat pour ce serveur : impossible d'envoyer.");
    wr(P("%s/%s", t, id), jobj("id", rnd(32), "from_me", "1", "at", P("%lld", now()), "to", jget(c, "user_id"), "content", txt, "state", "pending", NULL));
    wr(V("outbox/%s", newid(V("outbox"))), P("%s/%s", a[1], id));
}
MF(failed_sends) { /* infallible: nothing when locked or unknown */
    int n = 0, c = 0;
    char **o = srvq(a[0]) ? ls(V("outbox"), &n) : 0, **m = A(n * sizeof *m);
    for (int i = 0; i < n; i++) {
        char *ref = rd(V("outbox/%s", o[i])), *d = ref ? rd(V("threads/%s", ref)) : 0;
        if (d && !strcmp(ref, P("%s/%s", a[1], strchr(ref, '/') + 1)) && !strcmp(jget(d, "state"), "failed")) m[c] = jget(d, "error"), o[c++] = o[i];
    }
    be(&O, c, 4);
    for (int i = 0; i < c; i++) str(&O, o[i]), str(&O, m[i]);
}
MF(retry_send) {
    srv(a[0]);
    needkey();
    char *ref = okname(a[1]) ? rd(V("outbox/%s", a[1])) : 0, *m = ref ? rd(V("threads/%s", ref)) : 0;
    if (!m) fail("Envoi introuvable.");
    wr(V("threads/%s", ref), msgdoc(m, "pending", ""));
    if (!deliver(a[1])) fail(P("Nouvel échec de l'envoi : %s", jget(rd(V("threads/%s", ref)), "error")));
}
MF(pending_confirmations) { /* infallible */
    int n = 0;
    char **p = srvq(a[0]) && cur->key ? ls(V("pending"), &n) : 0;
    be(&O, n, 4);
    for (int i = 0; i < n; i++) {
        char *e = rd(V("pending/%s", p[i])), *c = jget(e, "sender_certificate");
        str(&O, p[i]);
        str(&O, P("%s (%s)", name(c), jget(c, "organisation")));
        str(&O, cut(jget(e, "content"), 80));
    }
}
static char *pending(const char *mid) {
    char *e = okname(mid) ? rd(V("pending/%s", mid)) : 0;
    if (!e) fail("Message en attente introuvable.");
    return e;
}
MF(confirm_contact) {
    srv(a[0]);
    needkey();
    char *c = jget(pending(a[1]), "sender_certificate"), *uid = jget(c, "user_id"), *fn = P("%s.json", uid);
    const char *lab;
    int t = trust(c, rd(V("admin")), 1, &lab), n;
    if (!okname(uid) || t == INVALID_TAMPERED || t == INVALID_EXPIRED) fail(P("Certificat de l'expéditeur refusé : %s.", okname(uid) ? lab : "illisible"));
    if (!ex(V("dir/%s", fn))) wr(V("dir/%s", fn), c), wr(V("dir/%s.msg", fn), "");
    char *tid = thread(fn), **p = ls(V("pending"), &n);
    for (int i = 0; i < n; i++) { /* every waiting message of that sender */
        char *e = rd(V("pending/%s", p[i]));
        if (!strcmp(jget(e, "from"), uid)) receive(tid, e), unlink(V("pending/%s", p[i]));
    }
}
MF(reject_contact) {
    srv(a[0]);
    pending(a[1]);
    unlink(V("pending/%s", a[1]));
}
MF(set_push_endpoint) {
    srv(a[0]);
    char *old = rd(V("push"));
    if (!ex(V("own.json"))) fail("Aucun certificat pour ce serveur.");
    int s = a[1] ? http("PUT", "/api/push", jobj("endpoint", a[1], NULL), 15000, 0) : http("DELETE", "/api/push", 0, 15000, 0);
    if (s < 0) fail(P("Serveur injoignable : %s.", herr));
    if (s / 100 != 2) fail(P("Le serveur a refusé l'inscription aux notifications (HTTP %d).", s));
    if (a[1]) wr(V("push"), a[1]);
    else unlink(V("push"));
    be(&O, a[1] ? !old || strcmp(old, a[1]) : old != 0, 1);
}
static _Thread_local uint32_t waitsecs;
MF(wait_for_messages) {
    srv(a[0]);
    char *b;
    uint32_t w = waitsecs > 3600 ? 3600 : waitsecs;
    int s = http("GET", P("/api/messages/count?wait=%u", w), 0, (w + 15) * 1000LL, &b);
    if (s < 0) fail(P("Serveur injoignable : %s.", herr));
    if (s != 200) fail(P("Le serveur a refusé la demande (HTTP %d).", s));
    be(&O, atoi(jget(b, "count")) > 0, 1);
}
MF(sync_server) { sync1(a[0]); }
MF(sync_all) {
    int n;
    needapp();
    char **s = ls(D("servers"), &n);
    be(&O, n, 4);
    for (int i = 0; i < n; i++) sync1(s[i]);
}

/* ---- exported entry points ---- */
static void release(S *s) {
    if (__atomic_sub_fetch(&s->refs, 1, __ATOMIC_SEQ_CST)) return;
    if (vt.free) vt.free(s->http);
    free(s->dir);
    free(s);
}
/* k: one letter per argument: s = String, b = bytes, o = Option<String>, r = raw buffer */
static RB run(void *p, void (*f)(char **, size_t *), const char *k, RB *in, St *st) {
    pthread_mutex_lock(&mu);
    cur = p;
    sd = herr = 0;
    R r[4];
    char *a[4];
    size_t l[4];
    for (int i = 0; k[i]; i++) r[i] = rdr(in[i]);
    if (!setjmp(jb)) {
        for (int i = 0; k[i]; i++) {
            a[i] = (char *)r[i].p, l[i] = r[i].n;
            if (k[i] == 'b' || (k[i] == 'o' && gbe(&r[i], 1))) a[i] = gstr(&r[i]);
            else if (k[i] == 'o') a[i] = 0;
        }
        f(a, l);
    } else {
        W e = {0};
        free(O.d);
        O = (W){0};
        be(&e, 1, 4);
        str(&e, err);
        st->code = 1;
        st->err = torb(&e);
    }
    RB res = st->code ? (RB){0} : torb(&O);
    while (arn) free(ar[--arn]);
    release(cur);
    pthread_mutex_unlock(&mu);
    return res;
}
#define FN(n) uniffi_chiffre_messagerie_fn_method_ffisession_##n
#define RET_R return r
#define RET_V free(r.data)
#define RET_B int8_t b = r.len && r.data[0]; free(r.data); return b
#define M0(T, K, n) T FN(n)(void *p, St *st) { RB r = run(p, m_##n, "", 0, st); K; }
#define M1(T, K, n, k) T FN(n)(void *p, RB x, St *st) { RB r = run(p, m_##n, k, &x, st); K; }
#define M2(T, K, n, k) T FN(n)(void *p, RB x, RB y, St *st) { RB v[] = {x, y}; RB r = run(p, m_##n, k, v, st); K; }
#define M3(T, K, n, k) T FN(n)(void *p, RB x, RB y, RB z, St *st) { RB v[] = {x, y, z}; RB r = run(p, m_##n, k, v, st); K; }
M1(RB, RET_R, add_server_from_files, "r")
M0(int8_t, RET_B, app_lock_is_set)
M3(void, RET_V, change_app_password, "sss")
M3(void, RET_V, change_key_password, "sss")
M2(void, RET_V, confirm_contact, "ss")
M2(void, RET_V, create_key, "ss")
M1(RB, RET_R, directory, "s")
M2(void, RET_V, directory_delete, "ss")
M2(RB, RET_R, directory_export, "ss")
M2(void, RET_V, directory_import, "sb")
M0(RB, RET_R, export_private_key)
M2(RB, RET_R, failed_sends, "ss")
M2(RB, RET_R, find_or_create_thread, "ss")
M2(void, RET_V, import_key, "bs")
M0(int8_t, RET_B, is_key_unlocked)
M0(int8_t, RET_B, key_exists)
M0(RB, RET_R, key_fingerprint)
M0(RB, RET_R, list_servers)
M1(RB, RET_R, list_threads, "s")
M0(void, RET_V, lock)
M2(RB, RET_R, open_thread, "ss")
M1(RB, RET_R, own_certificate, "s")
M1(RB, RET_R, pending_confirmations, "s")
M2(void, RET_V, reject_contact, "ss")
M1(void, RET_V, remove_server, "s")
M2(void, RET_V, rename_server, "ss")
M2(void, RET_V, retry_send, "ss")
M3(void, RET_V, send_message, "sss")
M1(RB, RET_R, server_detail, "s")
M2(int8_t, RET_B, set_push_endpoint, "so")
M2(void, RET_V, setup_app, "ss")
M3(RB, RET_R, signature_request, "sss")
M0(RB, RET_R, sync_all)
M1(RB, RET_R, sync_server, "s")
M1(void, RET_V, unlock_app, "s")
M1(void, RET_V, unlock_key, "s")
M2(RB, RET_R, update_server_connection, "sb")
int8_t FN(wait_for_messages)(void *p, RB x, int32_t t, St *st) {
    waitsecs = (uint32_t)t; /* u32 seconds, passed as its bits */
    RB r = run(p, m_wait_for_messages, "s", &x, st);
    RET_B;
}

#define OBJ(n) uniffi_chiffre_messagerie_fn_##n
void *OBJ(constructor_ffisession_new)(RB dir, void *http, St *st) {
    S *s = calloc(1, sizeof *s);
    s->refs = 1;
    s->http = (uint64_t)(uintptr_t)http;
    s->dir = calloc(dir.len + 1, 1);
    if (dir.len) memcpy(s->dir, dir.data, dir.len);
    free(dir.data);
    for (char *p = s->dir + 1; *p; p++) if (*p == '/') *p = 0, mkdir(s->dir, 0700), *p = '/';
    mkdir(s->dir, 0700);
    return s;
}
void *OBJ(clone_ffisession)(void *p, St *st) { __atomic_add_fetch(&((S *)p)->refs, 1, __ATOMIC_SEQ_CST); return p; }
void OBJ(free_ffisession)(void *p, St *st) { release(p); }
void OBJ(init_callback_vtable_ffihttproundtrip)(VT *v) { vt = *v; }
/* Never used by the app: no core object of these kinds is handed out with methods. */
void *OBJ(constructor_ffienvelopecontext_new)(RB dir, St *st) { free(dir.data); return calloc(1, 1); }
void *OBJ(clone_ffienvelopecontext)(void *p, St *st) { return p; }
void OBJ(free_ffienvelopecontext)(void *p, St *st) {}
void *OBJ(clone_ffihttproundtrip)(void *p, St *st) { return p; }
void OBJ(free_ffihttproundtrip)(void *p, St *st) {}

RB OBJ(func_core_version)(St *st) {
    W w = {0};
    const char *v = "0.1.0 (noyau de substitution, stubs/core)";
    put(&w, v, strlen(v));
    return torb(&w);
}
/* Score 0-4; None for an empty text. Runs on the UI thread: no shared state. */
RB OBJ(func_assess_password)(RB t, St *st) {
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
    W w = {0};
    be(&w, n > 0, 1);
    if (n) {
        be(&w, s > 4 ? 4 : s, 1);
        str(&w, lab[s > 4 ? 4 : s]);
        str(&w, n < 10 ? "Au moins 10 caractères sont nécessaires." : s < 2 ? "Ce mot de passe reste facile à deviner." : "");
        str(&w, s >= 3 ? "" : k < 3 ? "Mélangez minuscules, majuscules, chiffres et symboles, ou allongez-le." : "Allongez-le, par exemple avec une phrase.");
    }
    return torb(&w);
}
