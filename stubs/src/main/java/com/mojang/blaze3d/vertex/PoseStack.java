// Stand-in for blaze3d's PoseStack; only the translation matters to the text frame.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private double x, y;

	public void translate(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
