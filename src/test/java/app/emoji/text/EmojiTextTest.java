/*
 * Checks the emoji text classes against a hand-built emoji.EmojiCompat singleton. The singleton is
 * set in sInstance before each test and cleared after it, so no test sees another's instance. The
 * tests cover the view helper adding and removing its input filter and transformation method, and
 * the filter and transformation wrapping an emoji in one EmojiSpan. They also cover deleting a
 * whole emoji by key and by input connection. The last test covers the text watcher, which
 * processes only the changed range and, under an instance built with 0, registers a single waiting
 * callback.
 */
package app.emoji.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class EmojiTextTest {
  /**
   * One emoji as a surrogate pair: two chars, which the delete tests expect to vanish together.
   */
  private static final String SMILE = "\uD83D\uDE00";
  private EditText editText;

  @Before
  public void loaded() {
    // The second argument is 1 here; the watcher test swaps in an instance built with 0, under
    // which processing is left to a registered callback.
    emoji.EmojiCompat.sInstance = new emoji.EmojiCompat(null, 1);
    editText = new EditText(RuntimeEnvironment.getApplication());
  }

  @After
  public void unconfigure() {
    emoji.EmojiCompat.sInstance = null;
  }

  private static int emojiSpans(CharSequence text) {
    return ((Spanned) text).getSpans(0, text.length(), emoji.EmojiSpan.class).length;
  }

  @Test
  public void filterIsAddedOnceAndRemoved() {
    EmojiTextViewHelper helper = new EmojiTextViewHelper(editText);
    InputFilter[] base = {new InputFilter.LengthFilter(50)};
    // q appends the helper's filter after the given ones. If the filter is already there, q
    // returns the same array untouched, so repeated calls add it once.
    InputFilter[] with = helper.q(base);
    assertEquals(2, with.length);
    assertSame(helper.filter, with[1]);
    assertSame(with, helper.q(with));
    // After x(false), q strips the helper's filter and returns an array that lacks it unchanged.
    helper.x(false);
    assertEquals(1, helper.q(with).length);
    assertSame(base, helper.q(base));
    // x also switches the EditText's transformation method on and off.
    helper.x(true);
    assertTrue(editText.getTransformationMethod() instanceof EmojiTransformationMethod);
    helper.x(false);
    assertTrue(!(editText.getTransformationMethod() instanceof EmojiTransformationMethod));
  }

  @Test
  public void filterAndTransformationMarkEmoji() {
    new EmojiEnabledTextHelper(editText).x(true);
    // Setting the text passes it through the filter enabled by x(true), so the stored text gets
    // one span over the emoji.
    editText.setText("hi " + SMILE);
    assertEquals(1, emojiSpans(editText.getText()));
    CharSequence shown = new EmojiTransformationMethod(null).getTransformation("a" + SMILE + "b", editText);
    assertEquals(1, emojiSpans(shown));
  }

  @Test
  public void deleteKeyAndInputConnectionRemoveWholeEmoji() {
    Editable editable = new SpannableStringBuilder("ab" + SMILE);
    emoji.EmojiCompat.get().process(editable, 0, editable.length());
    Selection.setSelection(editable, editable.length());
    EmojiKeyListener listener = new EmojiKeyListener(TextKeyListener.getInstance());
    // With the cursor after the emoji, one delete key removes both of its chars and leaves "ab".
    assertTrue(listener.onKeyDown(editText, editable, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
    assertEquals("ab", editable.toString());

    editText.setText(SMILE + "cd");
    Editable text = editText.getEditableText();
    emoji.EmojiCompat.get().process(text, 0, text.length());
    // Selection 1 sits between the two halves of the surrogate pair; deleting one char before it
    // still removes the whole emoji.
    editText.setSelection(1);
    EmojiInputConnection connection = new EmojiInputConnection(editText, new BaseInputConnection(editText, true), null);
    assertTrue(connection.deleteSurroundingText(1, 0));
    assertEquals("cd", editText.getText().toString());
  }

  @Test
  public void watcherProcessesChangedRangeOnceLoaded() {
    EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
    SpannableStringBuilder text = new SpannableStringBuilder(SMILE + "x" + SMILE);
    // Start 2 with count 3 covers "x" and the second emoji (chars 2 to 4), so only that emoji gets
    // a span, starting at 3. The first emoji, at 0, stays unprocessed.
    watcher.onTextChanged(text, 2, 0, 3);
    assertEquals(1, emojiSpans(text));
    assertEquals(3, text.getSpanStart(text.getSpans(0, text.length(), emoji.EmojiSpan.class)[0]));

    // Under the new instance the watcher makes one EmojiInputWatcher, registers it as a callback
    // and reuses it on the next change, so callbacks holds exactly that one.
    emoji.EmojiCompat.sInstance = new emoji.EmojiCompat(null, 0);
    watcher.onTextChanged(new SpannableStringBuilder("y"), 0, 0, 1);
    EmojiInputWatcher waiting = watcher.inputWatcher;
    watcher.onTextChanged(new SpannableStringBuilder("yz"), 1, 0, 1);
    assertSame(waiting, watcher.inputWatcher);
    assertEquals(1, emoji.EmojiCompat.get().callbacks.size());
    assertTrue(emoji.EmojiCompat.get().callbacks.contains(waiting));
  }
}
