/*
 * Turns an Android Path into a reduced list of (x, y) points. simplifyPath samples the first
 * contour at one-unit steps along its length, then hands the samples to a recursive
 * Ramer–Douglas–Peucker pass. That pass keeps a point only if it lies more than the threshold away
 * from the segment joining the current sub-run's end points. findMaxDistance and
 * indexOfMaxDistance both scan interior points with perpendicularDistance, which measures the
 * distance to the closest point on the segment rather than to the infinite line.
 */
package com.brarario.drawpal.draw.utils

import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.sqrt

class RDPPoint {
    fun simplifyPath(path: Path, threshold: Float): MutableList<Pair<Float, Float>> {
        val simplifiedPoints: MutableList<Pair<Float, Float>> = mutableListOf()
        val currentPoints: MutableList<Pair<Float, Float>> = mutableListOf()

        // PathMeasure only measures the current, first contour, so later contours of a
        // multi-contour path are not sampled.
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        val point = FloatArray(2)

        var distance = 0f
        // A length of 3.5 samples distances 0, 1, 2 and 3, then adds the exact end at 3.5, giving
        // five points. A zero-length path yields an empty list.
        while (distance < pathLength) {
            pathMeasure.getPosTan(distance, point, null)
            // 添加到当前线段的点列表中
            currentPoints.add(Pair(point[0], point[1]))

            distance += 1f
            if (distance >= pathLength) {
                // 当曲线结束时，保存最后一个点
                pathMeasure.getPosTan(pathLength, point, null)
                currentPoints.add(Pair(point[0], point[1]))
            }
        }

        // 对当前线段的点列表进行RDP简化
        val simplifiedCurrentPoints =
            rdpSimplifyPath(currentPoints, threshold)
        simplifiedPoints.addAll(simplifiedCurrentPoints) // 将简化后的线段点列表添加到总的点列表中

        return simplifiedPoints
    }

    private fun rdpSimplifyPath(
        points: List<Pair<Float, Float>>,
        epsilon: Float
    ): List<Pair<Float, Float>> {
        // With two points or fewer there is no interior point to test, so the list is returned
        // unchanged.
        if (points.size < 3) {
            return points // 如果点数小于3，无需简化
        }

        val firstPoint = points.first()
        val lastPoint = points.last()

        val maxDistance = findMaxDistance(points, firstPoint, lastPoint)

        // Only a strictly greater distance triggers a split. Otherwise every interior point is
        // dropped and just the two ends survive.
        if (maxDistance > epsilon) {
            // The strict > comparison makes the first of several equally far points win, so the
            // split point matches the point that produced maxDistance.
            val index = points.indexOfMaxDistance(points, firstPoint, lastPoint)

            // 递归简化左侧和右侧子曲线
            val leftPoints = points.subList(0, index + 1)
            // Both halves include the split point, so the left half's copy is dropped when they
            // are merged.
            val rightPoints = points.subList(index, points.size)

            // With 10 points split at index 4, the left half covers indices 0–4 and the right half
            // 4–9. The two halves are subList views of the same parent list.
            val simplifiedLeft = rdpSimplifyPath(leftPoints, epsilon)
            val simplifiedRight = rdpSimplifyPath(rightPoints, epsilon)

            // 合并简化后的子曲线
            val simplifiedResult: MutableList<Pair<Float, Float>> = mutableListOf()
            simplifiedResult.addAll(simplifiedLeft.dropLast(1))
            simplifiedResult.addAll(simplifiedRight)
            return simplifiedResult
        } else {
            // 如果最大距离不大于阈值，只保留首尾点
            return listOf(firstPoint, lastPoint)
        }
    }

    private fun findMaxDistance(
        points: List<Pair<Float, Float>>,
        startPoint: Pair<Float, Float>,
        endPoint: Pair<Float, Float>
    ): Float {
        var maxDistance = 0f
        // The endpoints are skipped because their distance to their own segment is zero.
        for (i in 1 until points.size - 1) {
            val distance = perpendicularDistance(points[i], startPoint, endPoint)
            if (distance > maxDistance) {
                maxDistance = distance
            }
        }
        return maxDistance
    }

    private fun perpendicularDistance(
        point: Pair<Float, Float>,
        startPoint: Pair<Float, Float>,
        endPoint: Pair<Float, Float>
    ): Float {
        val px = point.first
        val py = point.second
        var lineStartX: Float = startPoint.first
        var lineStartY: Float = startPoint.second
        val lineEndX = endPoint.first
        val lineEndY: Float = endPoint.second

        val dx = lineEndX - lineStartX
        val dy = lineEndY - lineStartY
        // a is the dot product of the start-to-point vector with the segment, and b is the squared
        // segment length, so t = a / b is the projection's fraction along the segment.
        val a = (px - lineStartX) * dx + (py - lineStartY) * dy
        val b = dx * dx + dy * dy
        // 线段长度为 0 时距离记为 0
        if (b == 0f) {
            return 0f
        }
        // For a segment from (0,0) to (10,0): point (5,3) gives t = 0.5, foot (5,0), distance 3.
        // Point (15,4) gives t = 1.5, clamped to (10,0), distance √41 ≈ 6.4. Point (−3,4) gives t
        // < 0 and stays at the start, distance 5.
        val t = a / b

        // 如果计算出的 t 值小于 0 或端点相等，则保持为线段起始点
        if (!(t < 0) && !(lineStartX == lineEndX && lineStartY == lineEndY)) {
            if (t > 1) {
                // 如果计算出的 t 值大于 1，则将点重新设置为线段终点
                lineStartX = lineEndX
                lineStartY = lineEndY
            } else {
                // 否则，将点设置为线段起始点加上沿线段方向移动 t 的长度
                lineStartX += dx * t
                lineStartY += t * dy
            }
        }

        // 计算两个点之间的距离
        val distX = px - lineStartX
        val distY = py - lineStartY
        // The square root is taken in Double and narrowed back to Float.
        return sqrt((distX * distX + distY * distY).toDouble()).toFloat()
    }

    private fun List<Pair<Float, Float>>.indexOfMaxDistance(
        points: List<Pair<Float, Float>>,
        firstPoint: Pair<Float, Float>,
        lastPoint: Pair<Float, Float>
    ): Int {
        // The result stays −1 only when no interior point lies farther than 0 from the segment.
        var index = -1
        var maxDistance = 0f

        for (i in 1 until points.size - 1) {
            val distance = perpendicularDistance(points[i], firstPoint, lastPoint)
            if (distance > maxDistance) {
                index = i
                maxDistance = distance
            }
        }

        return index
    }

}
