/*
 * Serves two roles, chosen by which overload is called. As a four-argument function it resolves a
 * font combination to an Android Typeface through the AndroidParagraphIntrinsics held in source.
 * As a composable it draws one participant row from the list held in source. Each path casts
 * source to a different type, so an instance only works for the overload matching what it was
 * built with. The file-level Suppress allows access to the intrinsics' internal members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.room

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTracker
import androidx.compose.ui.unit.dp

/** 참가자 목록 항목 내용, 그리고 글꼴 조합을 Typeface 로 해석하는 함수. */
class ListItemContent(val kind: Int, val source: Any?) :
    (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface {
    override fun invoke(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ): Typeface {
        // Throws ClassCastException when source is not AndroidParagraphIntrinsics, for example
        // when this instance was built with a participant list.
        val typefaceLoaderState = this.source as AndroidParagraphIntrinsics

        val result = typefaceLoaderState.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

        // 변경 가능한 결과는 추적기로 감싸 두고, 고정된 결과는 값을 그대로 쓴다
        val typeface: Typeface = if (result !is TypefaceResult.Immutable) {
            // The tracker is built from the current resolvedTypefaces value and is then stored in
            // its place on the intrinsics.
            val tracker = TypefaceDirtyTracker(result, typefaceLoaderState.resolvedTypefaces)
            typefaceLoaderState.resolvedTypefaces = tracker
            tracker.typeface as Typeface
        } else {
            result.value as Typeface
        }
        return typeface
    }

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The lazy list supplies the index, so it lies in 0 until the list size; an element that
        // is not a RoomParticipant throws here.
        val participant = ((this.source as List<*>)[index]) as RoomParticipant

        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = participant.nickname,
                fontWeight = FontWeight.Bold
            )

            // Only latitude is checked: null shows the waiting text, and any non-null value shows
            // the received text, whatever longitude holds.
            Text(
                text = if (participant.latitude == null) "위치 수신 대기" else "위치 수신됨"
            )
        }
        HorizontalDivider()
    }
}
