/*
 * Reads messages through the ResultCodeMapper singleton in two ways: a named code directly, and
 * raw push error codes after mapErrorCode has mapped them. A plain Application stands in for the
 * app's own class, so none of the app's startup runs, and the messages come from the string
 * resources.
 */
package com.dortefen.wbpush.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Push result messages: the hand-made wbpush R ids reach the app's string resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultCodeMapperTest {

    @Test
    public void messagesComeFromThePinnedStrings() {
        Context context = RuntimeEnvironment.getApplication();
        ResultCodeMapper mapper = ResultCodeMapper.getInstance();
        assertEquals("Alias bound", mapper.getErrorMessage(context, ResultCodeMapper.CODE_BIND_ALIAS_OK));
        assertEquals("Push network error",
                mapper.getErrorMessage(context, ResultCodeMapper.mapErrorCode(70000004L)));
        // The raw code 1 must map to the internal-error message.
        assertEquals("Push internal error",
                mapper.getErrorMessage(context, ResultCodeMapper.mapErrorCode(1L)));
    }
}
