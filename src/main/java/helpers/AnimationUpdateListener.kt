package helpers

import android.animation.ValueAnimator
import com.lormeren.accelerometersensorcalibrationfree.activity.SensorTestActivity

/**
 * Places the ball at the animated fraction between its start and target positions, with the
 * crosshair lines on its centre.
 */
class AnimationUpdateListener(val activity: SensorTestActivity, val startX: Float, val targetX: Float,
                              val startY: Float, val targetY: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        val binding = activity.binding
        binding.ball.x = startX + (targetX - startX) * fraction
        binding.ball.y = startY + (targetY - startY) * fraction
        binding.horizontalLine.y = binding.ball.y + binding.ball.height / 2
        binding.verticalLine.x = binding.ball.x + binding.ball.width / 2
    }
}
