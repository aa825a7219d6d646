<!DOCTYPE html>
<html>
<head><title>CMS - Login</title></head>
<body>
<h1>Login</h1>
<p><c:out value="${message}"/></p>
<form method="post" action="login">
<p>Login <input name="login" value="${fn:escapeXml(param.login)}"></p>
<p>Password <input type="password" name="password"></p>
<button>Login</button>
</form>
</body>
</html>
