/*
 * Converts Item objects to and from JSON objects whose keys are mostly short codes, such as "a"
 * for the author property. fromJson reads the object once and matches each key against the options
 * table. It parses each value with the shared adapter for its type and clears that field's bit in
 * an integer mask. After the object ends, the mask decides whether Item is built through its
 * normal constructor or through the default-filling constructor cached in constructorRef. toJson
 * writes every field back under the same keys.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
	/**
	 * The position of each key here is the index that selectName returns, and the when branches in
	 * fromJson depend on it; index 19 is "a" and feeds author. Reordering or inserting a key
	 * without renumbering the branches would store values in the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"cid",
			"i",
			"id",
			"l",
			"t",
			"s",
			"c",
			"cat_ts",
			"d",
			"editors",
			"authors",
			"mobile_url",
			"p",
			"p_utc",
			"results_array",
			"type",
			"url",
			"v",
			"iv",
			"a",
			"b")

	/**
	 * One adapter per value type is reused by every field of that type; only the list adapters
	 * serve a single field each.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cid")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"i")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "l")

	private val listOfEditorAdapter: JsonAdapter<List<Editor>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Editor::class.java),
			emptySet(), "editors")

	private val listOfAuthorAdapter: JsonAdapter<List<Author>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java),
			emptySet(), "authors")

	private val listOfResultsArrayAdapter: JsonAdapter<List<ResultsArray>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, ResultsArray::class.java),
			emptySet(), "resultsArray")

	/**
	 * Caches the synthetic constructor after the first object with a missing key. Volatile makes a
	 * stored reference visible to other threads, and threads racing on the first lookup each find
	 * the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<Item>? = null

	override fun toString(): String = buildString(26) {
		append("GeneratedJsonAdapter(").append("Item").append(')')
	}

	override fun fromJson(reader: JsonReader): Item {
		// Every bit starts set, and bit n is cleared when the key at options index n has been
		// read. The starting values below are placeholders that reach Item only for keys that
		// never appeared, where the set bit makes the constructor use its own default.
		var mask = -1
		var cid: Int? = 0
		var i: String? = null
		var id: Int? = 0
		var l: Boolean? = false
		var t: String? = null
		var s: String? = null
		var c: Int? = 0
		var catTs: Int? = 0
		var d: String? = null
		var editors: List<Editor>? = null
		var authors: List<Author>? = null
		var mobileUrl: String? = null
		var p: String? = null
		var pUtc: Int? = 0
		var resultsArray: List<ResultsArray>? = null
		var type: Int? = 0
		var url: String? = null
		var v: String? = null
		var iv: Boolean? = false
		var author: String? = null
		var b: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// A key that occurs twice is parsed twice: the later value overwrites the earlier one,
			// and clearing its bit again changes nothing.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Both calls are needed so the reader moves past the whole unknown member,
					// including nested objects or arrays.
					reader.skipValue()
				}
				// An explicit JSON null for any known key fails here instead of falling back to a
				// default, so a null value and a missing key behave differently; every branch
				// below follows the same pattern.
				0 -> {
					// cid
					cid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid",
							reader)
					mask = mask and 0xfffffffe.toInt()
				}
				1 -> {
					// i
					i = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("i", "i", reader)
					mask = mask and 0xfffffffd.toInt()
				}
				2 -> {
					// id
					id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
					mask = mask and 0xfffffffb.toInt()
				}
				3 -> {
					// l
					l = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l", "l",
							reader)
					mask = mask and 0xfffffff7.toInt()
				}
				4 -> {
					// t
					t = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t",
							reader)
					mask = mask and 0xffffffef.toInt()
				}
				5 -> {
					// s
					s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "s",
							reader)
					mask = mask and 0xffffffdf.toInt()
				}
				6 -> {
					// c
					c = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "c", reader)
					mask = mask and 0xffffffbf.toInt()
				}
				7 -> {
					// catTs
					catTs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catTs", "cat_ts",
							reader)
					mask = mask and 0xffffff7f.toInt()
				}
				8 -> {
					// d
					d = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("d", "d", reader)
					mask = mask and 0xfffffeff.toInt()
				}
				9 -> {
					// editors
					editors = listOfEditorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editors",
							"editors", reader)
					mask = mask and 0xfffffdff.toInt()
				}
				10 -> {
					// authors
					authors = listOfAuthorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authors",
							"authors", reader)
					mask = mask and 0xfffffbff.toInt()
				}
				11 -> {
					// mobileUrl
					mobileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileUrl",
							"mobile_url", reader)
					mask = mask and 0xfffff7ff.toInt()
				}
				12 -> {
					// p
					p = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p", "p", reader)
					mask = mask and 0xffffefff.toInt()
				}
				13 -> {
					// pUtc
					pUtc = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pUtc", "p_utc",
							reader)
					mask = mask and 0xffffdfff.toInt()
				}
				14 -> {
					// resultsArray
					resultsArray = listOfResultsArrayAdapter.fromJson(reader) ?: 
							throw Util.unexpectedNull("resultsArray", "results_array", reader)
					mask = mask and 0xffffbfff.toInt()
				}
				15 -> {
					// type
					type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
					mask = mask and 0xffff7fff.toInt()
				}
				16 -> {
					// url
					url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
					mask = mask and 0xfffeffff.toInt()
				}
				17 -> {
					// v
					v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("v", "v", reader)
					mask = mask and 0xfffdffff.toInt()
				}
				18 -> {
					// iv
					iv = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iv", "iv", reader)
					mask = mask and 0xfffbffff.toInt()
				}
				19 -> {
					// author
					author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "a", reader)
					mask = mask and 0xfff7ffff.toInt()
				}
				20 -> {
					// b
					b = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
					mask = mask and 0xffefffff.toInt()
				}
			}
		}
		reader.endObject()
		// With all 21 known keys read, bits 0 through 20 are cleared and only the upper 11 bits
		// remain, giving 0xffe00000. If only "b" (bit 20) was absent, mask is 0xfff00000 and the
		// else branch runs. The non-null assertions cannot fail on this path, since each cleared
		// bit means a non-null value was stored.
		if (mask == 0xffe00000.toInt()) {
			// All parameters present, invoke the constructor directly.
			return Item(
					cid = cid!!,
					i = i!!,
					id = id!!,
					l = l!!,
					t = t!!,
					s = s!!,
					c = c!!,
					catTs = catTs!!,
					d = d!!,
					editors = editors!!,
					authors = authors!!,
					mobileUrl = mobileUrl!!,
					p = p!!,
					pUtc = pUtc!!,
					resultsArray = resultsArray!!,
					type = type!!,
					url = url!!,
					v = v!!,
					iv = iv!!,
					author = author!!,
					b = b!!
			)
		} else {
			// Reflectively invoke the synthetic constructor defaulting if necessary.
			@Suppress("UNCHECKED_CAST")
			var localConstructor = this.constructorRef
			if (localConstructor == null) {
				// The types must match Item's primary constructor in count, order and primitive
				// versus boxed form, followed by one Int for the mask and the
				// DefaultConstructorMarker. Any mismatch makes getDeclaredConstructor throw
				// NoSuchMethodException when the first object with a missing key is read.
				localConstructor = Item::class.java.getDeclaredConstructor(
						Int::class.javaPrimitiveType,
						String::class.java,
						Int::class.javaPrimitiveType,
						Boolean::class.javaPrimitiveType,
						String::class.java,
						String::class.java,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						String::class.java,
						List::class.java,
						List::class.java,
						String::class.java,
						String::class.java,
						Int::class.javaPrimitiveType,
						List::class.java,
						Int::class.javaPrimitiveType,
						String::class.java,
						String::class.java,
						Boolean::class.javaPrimitiveType,
						String::class.java,
						String::class.java,
						Int::class.javaPrimitiveType,
						Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = localConstructor
			}
			// Arguments follow the order of the type list above. Kotlin's synthetic constructor
			// replaces each argument whose mask bit is still set with Item's declared default, so
			// the placeholder 0, false or null values are discarded.
			return localConstructor.newInstance(
					cid,
					i,
					id,
					l,
					t,
					s,
					c,
					catTs,
					d,
					editors,
					authors,
					mobileUrl,
					p,
					pUtc,
					resultsArray,
					type,
					url,
					v,
					iv,
					author,
					b,
					mask,
					/* DefaultConstructorMarker */ null)
		}
	}

	/**
	 * Each call writes every property, so the output always holds all 21 keys even where a value
	 * equals its default. Passing null throws; callers that need null output must wrap the adapter
	 * with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: Item?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("cid")
		intAdapter.toJson(writer, value_.cid)
		writer.name("i")
		stringAdapter.toJson(writer, value_.i)
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("l")
		booleanAdapter.toJson(writer, value_.l)
		writer.name("t")
		stringAdapter.toJson(writer, value_.t)
		writer.name("s")
		stringAdapter.toJson(writer, value_.s)
		writer.name("c")
		intAdapter.toJson(writer, value_.c)
		writer.name("cat_ts")
		intAdapter.toJson(writer, value_.catTs)
		writer.name("d")
		stringAdapter.toJson(writer, value_.d)
		writer.name("editors")
		listOfEditorAdapter.toJson(writer, value_.editors)
		writer.name("authors")
		listOfAuthorAdapter.toJson(writer, value_.authors)
		writer.name("mobile_url")
		stringAdapter.toJson(writer, value_.mobileUrl)
		writer.name("p")
		stringAdapter.toJson(writer, value_.p)
		writer.name("p_utc")
		intAdapter.toJson(writer, value_.pUtc)
		writer.name("results_array")
		listOfResultsArrayAdapter.toJson(writer, value_.resultsArray)
		writer.name("type")
		intAdapter.toJson(writer, value_.type)
		writer.name("url")
		stringAdapter.toJson(writer, value_.url)
		writer.name("v")
		stringAdapter.toJson(writer, value_.v)
		writer.name("iv")
		booleanAdapter.toJson(writer, value_.iv)
		writer.name("a")
		stringAdapter.toJson(writer, value_.author)
		writer.name("b")
		stringAdapter.toJson(writer, value_.b)
		writer.endObject()
	}
}
