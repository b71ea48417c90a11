/*
 * Stand-in for the native yrs library (libyrs, the C API of y-crdt), which no registry serves. The build
 * compiles it into target/libyrs.so for the tests and the README's example; it holds only the functions that
 * YrsLibNativeInterface declares.
 *
 * A text is a list of characters in document order. Each character has an id (the inserting client and that
 * client's count of earlier inserts), the id of its left neighbour at insert time (its origin) and a rank among
 * the characters of the same origin, so that every replica orders them alike: higher rank first, then lower
 * client id. Removed characters stay as tombstones. State vectors and updates use this stand-in's own encoding.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/random.h>

#define Y_OFFSET_BYTES 0
#define Y_OFFSET_UTF16 1

/* JNA writes a handle's first byte back before each call, so it is set once and never changed. */
#define HANDLE 0x59
#define UPDATE_MAGIC 0x59555044u
#define ITEM_SIZE 33
#define ID_SIZE 12

typedef struct { uint64_t client; uint32_t clock; } ID;

typedef struct {
	ID id;
	uint8_t has_origin;
	ID origin;
	uint32_t rank;
	uint32_t ch;
	uint8_t deleted;
} Item;

typedef struct YDoc YDoc;

typedef struct Branch {
	unsigned char handle;
	YDoc *doc;
	char *name;
	Item *items;
	size_t len, cap;
	struct Branch *next;
} Branch;

typedef struct { uint64_t client; uint32_t count; } Clock;

struct YDoc {
	unsigned char handle;
	uint64_t id;
	uint8_t encoding;
	Branch *texts;
	Clock *clocks;
	size_t clocks_len;
};

typedef struct { unsigned char handle; YDoc *doc; } YTransaction;

typedef struct {
	uint64_t id;
	const char *guid;
	const char *collection_id;
	uint8_t encoding, skip_gc, auto_load, should_load;
} YOptions;

typedef struct { unsigned char handle; int8_t assoc; ID id; } YStickyIndex;

typedef struct { uint32_t index; int8_t assoc; } YAbsolutePosition;

/* ---- documents and texts ---- */

YOptions yoptions(void)
{
	uint32_t id = 0;
	while (getrandom(&id, sizeof id, 0) != sizeof id)
		;
	YOptions o = { id, NULL, NULL, Y_OFFSET_BYTES, 0, 0, 1 };
	return o;
}

YDoc *ydoc_new_with_options(YOptions options)
{
	YDoc *doc = calloc(1, sizeof *doc);
	doc->handle = HANDLE;
	doc->id = options.id;
	doc->encoding = options.encoding;
	return doc;
}

YDoc *ydoc_new(void)
{
	return ydoc_new_with_options(yoptions());
}

void ydoc_destroy(YDoc *value)
{
	while (value->texts) {
		Branch *t = value->texts;
		value->texts = t->next;
		free(t->name);
		free(t->items);
		free(t);
	}
	free(value->clocks);
	free(value);
}

static Branch *find_text(YDoc *doc, const char *name, size_t name_len)
{
	for (Branch *t = doc->texts; t; t = t->next)
		if (strlen(t->name) == name_len && memcmp(t->name, name, name_len) == 0)
			return t;
	return NULL;
}

static Branch *text_of(YDoc *doc, const char *name, size_t name_len)
{
	Branch *t = find_text(doc, name, name_len);
	if (t)
		return t;
	t = calloc(1, sizeof *t);
	t->handle = HANDLE;
	t->doc = doc;
	t->name = malloc(name_len + 1);
	memcpy(t->name, name, name_len);
	t->name[name_len] = '\0';
	t->next = doc->texts;
	doc->texts = t;
	return t;
}

Branch *ytext(YDoc *doc, const char *name)
{
	return text_of(doc, name, strlen(name));
}

YTransaction *ydoc_read_transaction(YDoc *doc)
{
	YTransaction *txn = calloc(1, sizeof *txn);
	txn->handle = HANDLE;
	txn->doc = doc;
	return txn;
}

YTransaction *ydoc_write_transaction(YDoc *doc, uint32_t origin_len, const char *origin)
{
	(void) origin_len;
	(void) origin;
	return ydoc_read_transaction(doc);
}

void ytransaction_commit(YTransaction *txn)
{
	free(txn);
}

static uint32_t clock_of(YDoc *doc, uint64_t client)
{
	for (size_t i = 0; i < doc->clocks_len; i++)
		if (doc->clocks[i].client == client)
			return doc->clocks[i].count;
	return 0;
}

/* Notes that the document holds the character with the given id. */
static void hold(YDoc *doc, ID id)
{
	for (size_t i = 0; i < doc->clocks_len; i++)
		if (doc->clocks[i].client == id.client) {
			if (doc->clocks[i].count <= id.clock)
				doc->clocks[i].count = id.clock + 1;
			return;
		}
	doc->clocks = realloc(doc->clocks, (doc->clocks_len + 1) * sizeof *doc->clocks);
	doc->clocks[doc->clocks_len++] = (Clock) { id.client, id.clock + 1 };
}

/* ---- characters ---- */

static int same_id(ID a, ID b)
{
	return a.client == b.client && a.clock == b.clock;
}

static long find_item(const Branch *t, ID id)
{
	for (size_t i = 0; i < t->len; i++)
		if (same_id(t->items[i].id, id))
			return (long) i;
	return -1;
}

static uint32_t units(uint32_t ch, uint8_t encoding)
{
	if (encoding == Y_OFFSET_UTF16)
		return ch >= 0x10000 ? 2 : 1;
	return ch < 0x80 ? 1 : ch < 0x800 ? 2 : ch < 0x10000 ? 3 : 4;
}

static int same_origin(const Item *a, const Item *b)
{
	return a->has_origin == b->has_origin && (!a->has_origin || same_id(a->origin, b->origin));
}

static void place(Branch *t, size_t at, Item item)
{
	if (t->len == t->cap) {
		t->cap = t->cap ? t->cap * 2 : 16;
		t->items = realloc(t->items, t->cap * sizeof *t->items);
	}
	memmove(t->items + at + 1, t->items + at, (t->len - at) * sizeof *t->items);
	t->items[at] = item;
	t->len++;
}

/*
 * Puts a character after its origin, past the characters of the same origin that go before it and everything
 * that was inserted after those.
 */
static void integrate(Branch *t, Item item)
{
	size_t start = item.has_origin ? (size_t) find_item(t, item.origin) + 1 : 0, i;
	for (i = start; i < t->len; i++) {
		const Item *other = &t->items[i];
		if (same_origin(other, &item)) {
			if (other->rank > item.rank || (other->rank == item.rank && other->id.client < item.id.client))
				continue;
			break;
		}
		long origin = other->has_origin ? find_item(t, other->origin) : -1;
		if (origin < (long) start)
			break;
	}
	place(t, i, item);
	hold(t->doc, item.id);
}

/* Inserts a character of the local client right after the item at index left (-1: at the start). */
static long insert_local(Branch *t, long left, uint32_t ch)
{
	Item item = { { t->doc->id, clock_of(t->doc, t->doc->id) }, left >= 0, { 0, 0 }, 1, ch, 0 };
	if (left >= 0)
		item.origin = t->items[left].id;
	for (size_t i = 0; i < t->len; i++)
		if (same_origin(&t->items[i], &item) && t->items[i].rank >= item.rank)
			item.rank = t->items[i].rank + 1;
	place(t, (size_t) (left + 1), item);
	hold(t->doc, item.id);
	return left + 1;
}

static uint32_t decode_utf8(const unsigned char **s)
{
	const unsigned char *p = *s;
	uint32_t ch;
	int extra;
	if (p[0] < 0x80) {
		*s = p + 1;
		return p[0];
	}
	if ((p[0] & 0xE0) == 0xC0) {
		ch = p[0] & 0x1F;
		extra = 1;
	} else if ((p[0] & 0xF0) == 0xE0) {
		ch = p[0] & 0x0F;
		extra = 2;
	} else if ((p[0] & 0xF8) == 0xF0) {
		ch = p[0] & 0x07;
		extra = 3;
	} else {
		*s = p + 1;
		return 0xFFFD;
	}
	for (int i = 1; i <= extra; i++) {
		if ((p[i] & 0xC0) != 0x80) {
			*s = p + i;
			return 0xFFFD;
		}
		ch = (ch << 6) | (p[i] & 0x3F);
	}
	*s = p + extra + 1;
	return ch;
}

static size_t encode_utf8(uint32_t ch, char *out)
{
	if (ch < 0x80) {
		out[0] = (char) ch;
		return 1;
	}
	if (ch < 0x800) {
		out[0] = (char) (0xC0 | ch >> 6);
		out[1] = (char) (0x80 | (ch & 0x3F));
		return 2;
	}
	if (ch < 0x10000) {
		out[0] = (char) (0xE0 | ch >> 12);
		out[1] = (char) (0x80 | (ch >> 6 & 0x3F));
		out[2] = (char) (0x80 | (ch & 0x3F));
		return 3;
	}
	out[0] = (char) (0xF0 | ch >> 18);
	out[1] = (char) (0x80 | (ch >> 12 & 0x3F));
	out[2] = (char) (0x80 | (ch >> 6 & 0x3F));
	out[3] = (char) (0x80 | (ch & 0x3F));
	return 4;
}

uint32_t ytext_len(const Branch *txt, const YTransaction *txn)
{
	(void) txn;
	uint32_t len = 0;
	for (size_t i = 0; i < txt->len; i++)
		if (!txt->items[i].deleted)
			len += units(txt->items[i].ch, txt->doc->encoding);
	return len;
}

char *ytext_string(const Branch *txt, const YTransaction *txn)
{
	(void) txn;
	char *s = malloc(txt->len * 4 + 1), *end = s;
	for (size_t i = 0; i < txt->len; i++)
		if (!txt->items[i].deleted)
			end += encode_utf8(txt->items[i].ch, end);
	*end = '\0';
	return s;
}

void ytext_insert(Branch *txt, YTransaction *txn, uint32_t index, const char *value, const void *attrs)
{
	(void) txn;
	(void) attrs;
	long left = -1;
	uint32_t offset = 0;
	for (size_t i = 0; i < txt->len && offset < index; i++)
		if (!txt->items[i].deleted) {
			offset += units(txt->items[i].ch, txt->doc->encoding);
			left = (long) i;
		}
	const unsigned char *s = (const unsigned char *) value;
	while (*s)
		left = insert_local(txt, left, decode_utf8(&s));
}

void ytext_remove_range(Branch *txt, YTransaction *txn, uint32_t index, uint32_t length)
{
	(void) txn;
	uint32_t offset = 0;
	for (size_t i = 0; i < txt->len; i++) {
		Item *item = &txt->items[i];
		if (item->deleted)
			continue;
		if (offset >= index && offset - index < length)
			item->deleted = 1;
		offset += units(item->ch, txt->doc->encoding);
	}
}

void ystring_destroy(char *str)
{
	free(str);
}

void ybinary_destroy(char *ptr, uint32_t len)
{
	(void) len;
	free(ptr);
}

/* ---- encoding: little-endian integers ---- */

typedef struct { unsigned char *data; size_t len, cap; } Writer;

static void put(Writer *w, uint64_t value, int size)
{
	if (w->len + size > w->cap) {
		w->cap = (w->len + size) * 2;
		w->data = realloc(w->data, w->cap);
	}
	for (int i = 0; i < size; i++)
		w->data[w->len++] = (unsigned char) (value >> 8 * i);
}

static void put_id(Writer *w, ID id)
{
	put(w, id.client, 8);
	put(w, id.clock, 4);
}

typedef struct { const unsigned char *data; size_t len, pos; int ok; } Reader;

static uint64_t get(Reader *r, int size)
{
	uint64_t value = 0;
	if (r->len - r->pos < (size_t) size) {
		r->ok = 0;
		r->pos = r->len;
		return 0;
	}
	for (int i = 0; i < size; i++)
		value |= (uint64_t) r->data[r->pos++] << 8 * i;
	return value;
}

static ID get_id(Reader *r)
{
	ID id;
	id.client = get(r, 8);
	id.clock = (uint32_t) get(r, 4);
	return id;
}

/* A count of entries of the given size, when that many bytes are left. */
static uint32_t get_count(Reader *r, size_t size)
{
	uint32_t n = (uint32_t) get(r, 4);
	if (n > (r->len - r->pos) / size)
		r->ok = 0;
	return r->ok ? n : 0;
}

static char *finish(Writer *w, uint32_t *len)
{
	*len = (uint32_t) w->len;
	return w->data ? (char *) w->data : malloc(1);
}

/* ---- state vectors and updates ---- */

char *ytransaction_state_vector_v1(const YTransaction *txn, uint32_t *len)
{
	Writer w = { 0 };
	put(&w, txn->doc->clocks_len, 4);
	for (size_t i = 0; i < txn->doc->clocks_len; i++) {
		put(&w, txn->doc->clocks[i].client, 8);
		put(&w, txn->doc->clocks[i].count, 4);
	}
	return finish(&w, len);
}

/* Update: magic; texts, each a name and its characters in document order; the ids of removed characters. */
char *ytransaction_state_diff_v1(const YTransaction *txn, const char *sv, uint32_t sv_len, uint32_t *len)
{
	YDoc known = { 0 };
	Reader r = { (const unsigned char *) sv, sv_len, 0, 1 };
	for (uint32_t n = sv_len ? get_count(&r, ID_SIZE) : 0; n > 0; n--) {
		ID id = get_id(&r);
		if (id.clock > 0)
			hold(&known, (ID) { id.client, id.clock - 1 });
	}
	if (!r.ok || r.pos != r.len) {
		free(known.clocks);
		*len = 0;
		return NULL;
	}
	Writer w = { 0 };
	put(&w, UPDATE_MAGIC, 4);
	size_t texts_at = w.len;
	uint32_t texts = 0, deleted = 0;
	put(&w, 0, 4);
	for (const Branch *t = txn->doc->texts; t; t = t->next) {
		size_t name_len = strlen(t->name), count_at = 0;
		uint32_t count = 0;
		for (size_t i = 0; i < t->len; i++) {
			const Item *item = &t->items[i];
			deleted += item->deleted;
			if (item->id.clock < clock_of(&known, item->id.client))
				continue;
			if (count++ == 0) {
				texts++;
				put(&w, name_len, 4);
				for (size_t c = 0; c < name_len; c++)
					put(&w, (unsigned char) t->name[c], 1);
				count_at = w.len;
				put(&w, 0, 4);
			}
			put_id(&w, item->id);
			put(&w, item->has_origin, 1);
			put_id(&w, item->origin);
			put(&w, item->rank, 4);
			put(&w, item->ch, 4);
		}
		if (count)
			memcpy(w.data + count_at, &count, 4);
	}
	memcpy(w.data + texts_at, &texts, 4);
	put(&w, deleted, 4);
	for (const Branch *t = txn->doc->texts; t; t = t->next)
		for (size_t i = 0; i < t->len; i++)
			if (t->items[i].deleted)
				put_id(&w, t->items[i].id);
	free(known.clocks);
	return finish(&w, len);
}

typedef struct { const char *name; uint32_t name_len; size_t first, count; } Section;

/* Returns 0, or 1 for bytes that are no whole update, or 2 for characters whose origin is missing. */
uint8_t ytransaction_apply(YTransaction *txn, const char *diff, uint32_t diff_len)
{
	Reader r = { (const unsigned char *) diff, diff_len, 0, 1 };
	uint8_t code = 0;
	Section *sections = NULL;
	Item *items = NULL;
	ID *removed = NULL;
	size_t n_items = 0;
	uint32_t n_sections = 0, n_removed = 0;
	if (get(&r, 4) != UPDATE_MAGIC)
		r.ok = 0;
	n_sections = get_count(&r, 8);
	sections = calloc(n_sections + 1, sizeof *sections);
	items = malloc((r.len - r.pos) / ITEM_SIZE * sizeof *items + 1);
	for (uint32_t s = 0; s < n_sections && r.ok; s++) {
		Section *section = &sections[s];
		section->name_len = get_count(&r, 1);
		section->name = (const char *) r.data + r.pos;
		r.pos += section->name_len;
		section->first = n_items;
		section->count = get_count(&r, ITEM_SIZE);
		for (size_t i = 0; i < section->count; i++) {
			Item *item = &items[n_items++];
			item->id = get_id(&r);
			item->has_origin = (uint8_t) get(&r, 1);
			item->origin = get_id(&r);
			item->rank = (uint32_t) get(&r, 4);
			item->ch = (uint32_t) get(&r, 4);
			item->deleted = 0;
			if (item->has_origin > 1 || item->ch > 0x10FFFF || (item->ch >= 0xD800 && item->ch < 0xE000))
				r.ok = 0;
		}
	}
	n_removed = get_count(&r, ID_SIZE);
	removed = malloc(n_removed * sizeof *removed + 1);
	for (uint32_t i = 0; i < n_removed; i++)
		removed[i] = get_id(&r);
	if (!r.ok || r.pos != r.len) {
		code = 1;
		goto done;
	}
	for (uint32_t s = 0; s < n_sections && !code; s++) {
		Branch *t = find_text(txn->doc, sections[s].name, sections[s].name_len);
		for (size_t i = sections[s].first; i < sections[s].first + sections[s].count && !code; i++) {
			if (!items[i].has_origin || (t && find_item(t, items[i].origin) >= 0))
				continue;
			code = 2;
			for (size_t j = sections[s].first; j < i; j++)
				if (same_id(items[j].id, items[i].origin))
					code = 0;
		}
	}
	if (code)
		goto done;
	for (uint32_t s = 0; s < n_sections; s++) {
		Branch *t = text_of(txn->doc, sections[s].name, sections[s].name_len);
		for (size_t i = sections[s].first; i < sections[s].first + sections[s].count; i++)
			if (find_item(t, items[i].id) < 0)
				integrate(t, items[i]);
	}
	for (uint32_t i = 0; i < n_removed; i++)
		for (Branch *t = txn->doc->texts; t; t = t->next) {
			long at = find_item(t, removed[i]);
			if (at >= 0)
				t->items[at].deleted = 1;
		}
done:
	free(sections);
	free(items);
	free(removed);
	return code;
}

/* ---- sticky indexes ---- */

YStickyIndex *ysticky_index_from_json(const char *json)
{
	char client[21], clock[11], assoc[5];
	int end = -1;
	if (!json || sscanf(json, " { \"item\" : { \"client\" : %20[0-9] , \"clock\" : %10[0-9] } , \"assoc\" : %4[-0-9] } %n",
			client, clock, assoc, &end) != 3 || end < 0 || json[end] != '\0')
		return NULL;
	char *rest;
	unsigned long long c = strtoull(client, &rest, 10);
	unsigned long long k = strtoull(clock, &rest, 10);
	long a = strtol(assoc, &rest, 10);
	if (k > UINT32_MAX || *rest || a < INT8_MIN || a > INT8_MAX)
		return NULL;
	YStickyIndex *index = malloc(sizeof *index);
	index->handle = HANDLE;
	index->assoc = (int8_t) a;
	index->id = (ID) { c, (uint32_t) k };
	return index;
}

char *ysticky_index_to_json(const YStickyIndex *pos)
{
	if (!pos)
		return NULL;
	char *json = malloc(96);
	snprintf(json, 96, "{\"item\":{\"client\":%llu,\"clock\":%u},\"assoc\":%d}",
			(unsigned long long) pos->id.client, pos->id.clock, pos->assoc);
	return json;
}

YAbsolutePosition *y_absolute_from_sticky_index(const YStickyIndex *pos, const YDoc *doc)
{
	for (const Branch *t = pos ? doc->texts : NULL; t; t = t->next) {
		long at = find_item(t, pos->id);
		if (at < 0)
			continue;
		uint32_t offset = 0;
		for (long i = 0; i < at; i++)
			if (!t->items[i].deleted)
				offset += units(t->items[i].ch, doc->encoding);
		if (pos->assoc < 0 && !t->items[at].deleted)
			offset += units(t->items[at].ch, doc->encoding);
		YAbsolutePosition *result = malloc(sizeof *result);
		result->index = offset;
		result->assoc = pos->assoc;
		return result;
	}
	return NULL;
}

void y_absolute_position_destroy(YAbsolutePosition *val)
{
	free(val);
}
